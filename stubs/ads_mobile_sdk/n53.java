// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (n53, not served):
// the JavaScript bridge's store. Only passed around; no member is called.
package ads_mobile_sdk;

public class n53 {
}
