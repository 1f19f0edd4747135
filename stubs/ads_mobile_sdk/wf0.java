// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (wf0, not served):
// a JSON result the ad container keeps. No member of it is called.
package ads_mobile_sdk;

public class wf0 {
}
