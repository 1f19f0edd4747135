// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (dj0, not served):
// the dependency component of an ad loader. Only created or passed along; no member is called.
package ads_mobile_sdk;

public class dj0 {
}
