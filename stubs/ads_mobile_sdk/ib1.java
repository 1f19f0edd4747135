// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (ib1, not served):
// the SDK's flag definitions. Only the flag WebViewHelper reads: the list of hosts whose web views
// get the Open Measurement client wrapper.
package ads_mobile_sdk;

import java.util.ArrayList;

public final class ib1 {
    /** The flag for the web view wrapper list; no list is configured here, so it is empty. */
    public static final ib1 b = new ib1("gads:omid_webview_wrapper_hosts", new ArrayList());

    /** The flag's key. */
    public final String a;
    private final Object defaultValue;

    private ib1(String key, Object defaultValue) {
        this.a = key;
        this.defaultValue = defaultValue;
    }

    static Object defaultValueOf(String key) {
        return b.a.equals(key) ? b.defaultValue : null;
    }
}
