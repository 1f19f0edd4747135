// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (jr0, not served):
// the SDK's request context. Only passed around; no member is called.
package ads_mobile_sdk;

public class jr0 {
}
