// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (z93, not served):
// a component a supplier builds new on each call. Only the no-argument constructor is called.
package ads_mobile_sdk;

public class z93 {
}
