// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (xj, not served):
// the configuration component of an ad loader. Only created or passed along; no member is called.
package ads_mobile_sdk;

public class xj {
}
