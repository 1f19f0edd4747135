package unnamed;

import android.os.Bundle;

/**
 * The UTM parameters of the last deep link, kept until the next article screen view reports and
 * clears them.
 */
public final class UtmParamsHolder {
    private static Bundle params;

    private UtmParamsHolder() {
    }

    public static synchronized Bundle get() {
        return params;
    }

    public static synchronized void set(Bundle utmParams) {
        params = utmParams;
    }
}
