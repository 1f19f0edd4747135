// Stand-in for the next-gen Google Mobile Ads SDK's InitializationConfig (not served): the app id the app starts the SDK
// with, built as SuperTasteApplication.initAds builds it.
package unnamed;

public final class AdConfig {
    private final String appId;
    private final SdkConfiguration sdkConfiguration;

    AdConfig(String appId, SdkConfiguration sdkConfiguration) {
        this.appId = appId;
        this.sdkConfiguration = sdkConfiguration;
    }

    public String getAppId() {
        return appId;
    }

    public SdkConfiguration getSdkConfiguration() {
        return sdkConfiguration;
    }

    public static final class Builder {
        private final String appId;

        public Builder(String appId) {
            this.appId = appId;
        }

        public AdConfig build() {
            return new AdConfig(appId, new SdkConfiguration());
        }
    }
}
