// Stand-in for an SDK's loaded font (obfuscated, not served): what a FontFactory makes.
package unnamed;

import android.graphics.Typeface;

public class FontHandle {
    public final Typeface typeface;

    public FontHandle(Typeface typeface) {
        this.typeface = typeface;
    }
}
