// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (fh1, not served):
// a part of a request's trace components. Only created or passed along; no member is called.
package ads_mobile_sdk;

public class fh1 {
}
