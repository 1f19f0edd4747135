// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gu0, not served):
// the holder of the SDK's component graph (db0). Only the members AdInspector calls.
package ads_mobile_sdk;

import android.content.Context;

public final class gu0 {
    private static db0 component;

    /** The component made by initialization, or a new one without a configuration. */
    public static synchronized Object a() {
        if (component == null) {
            component = new db0(null);
        }
        return component;
    }

    /** Makes the component for this context; the flag says whether it replaces an earlier one. */
    public static synchronized Object a(Context context, unnamed.AdConfig config, boolean replace) {
        if (component == null || replace) {
            component = new db0(context == null ? null : context.getApplicationContext());
        }
        return component;
    }
}
