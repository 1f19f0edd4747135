package unnamed;

public abstract class AfmaSdkVersion {
    public static String getVersion() {
        // Reading the field forces the SDK class to initialize.
        ads_mobile_sdk.hq sdkInfo = ads_mobile_sdk.gq.a;
        return "1.4.0";
    }

    /**
     * Prepends the fixed prefix. A null argument throws at getClass().
     */
    public static String versionTag(String str) {
        str.getClass();
        return "afma-sdk-a-v".concat(str);
    }
}
