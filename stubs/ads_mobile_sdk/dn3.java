// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (dn3, not served):
// the JavaScript bridge's settings. Only passed around; no member is called.
package ads_mobile_sdk;

public class dn3 {
}
