// Stand-in for Tink's subtle.Base64 (Tink is not served): standard Base64 without line breaks.
package unnamed;

import android.util.Base64;

public final class Base642 {
    private Base642() {
    }

    public static String encode(byte[] input) {
        return Base64.encodeToString(input, Base64.DEFAULT | Base64.NO_WRAP);
    }
}
