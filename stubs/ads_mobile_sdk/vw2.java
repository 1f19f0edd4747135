// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (vw2, not served):
// the ad request an ad loader makes for a context and a request configuration.
package ads_mobile_sdk;

import android.content.Context;

import unnamed.AdRequestConfig;

public class vw2 {
    public final Context a;
    public final AdRequestConfig b;

    public vw2(Context context, AdRequestConfig config) {
        a = context;
        b = config;
    }
}
