// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (qw2, not served):
// the session component of an ad loader. Only created or passed along; no member is called.
package ads_mobile_sdk;

public class qw2 {
}
