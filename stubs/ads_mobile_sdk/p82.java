// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (p82, not served):
// an enum that EnumSwitchMap maps by ordinal.
package ads_mobile_sdk;

public enum p82 {
    UNKNOWN, ENABLED, DISABLED
}
