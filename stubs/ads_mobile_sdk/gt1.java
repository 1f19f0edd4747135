// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (gt1, not served):
// the ad formats. AdFormatSwitchMap maps the first and NATIVE.
package ads_mobile_sdk;

public enum gt1 {
    BANNER, NATIVE, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, APP_OPEN
}
