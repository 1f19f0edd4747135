// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (lg0, not served):
// a component that AdsSdkComponentProvider makes anew on each call.
package ads_mobile_sdk;

public class lg0 {
}
