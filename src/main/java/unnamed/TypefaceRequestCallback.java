/*
 * Declares the two outcomes of a typeface request: a loaded Typeface with a fallback flag, or an
 * int error reason.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceRequestCallback {

    public abstract void onFontLoaded(Typeface typeface, boolean publicFallback);
    public abstract void onError(int reason);
}
