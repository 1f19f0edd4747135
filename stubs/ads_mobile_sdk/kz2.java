// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (kz2, not served):
// the JavaScript bridge's message handler. Only passed around; no member is called.
package ads_mobile_sdk;

public class kz2 {
}
