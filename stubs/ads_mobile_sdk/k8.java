// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (k8, not served):
// the JavaScript bridge's interface tracker. Only passed around; no member is called.
package ads_mobile_sdk;

public class k8 {
}
