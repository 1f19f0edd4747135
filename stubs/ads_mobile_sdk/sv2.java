// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (sv2, not served):
// the store of the SDK configuration.
package ads_mobile_sdk;

import unnamed.SdkConfiguration;

public final class sv2 {
    private SdkConfiguration configuration = new SdkConfiguration();

    public SdkConfiguration a() {
        return configuration;
    }

    public void a(SdkConfiguration value) {
        if (value != null) {
            configuration = value;
        }
    }
}
