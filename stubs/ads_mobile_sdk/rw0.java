// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (rw0, not served):
// the JavaScript bridge's task runner. Only passed around; no member is called.
package ads_mobile_sdk;

public class rw0 {
}
