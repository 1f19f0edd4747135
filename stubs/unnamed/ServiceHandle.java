// Stand-in for a Google Mobile Ads SDK internal type (obfuscated, not served): the handle an ads_mobile_sdk.au
// wrapper holds. No member of it is called.
package unnamed;

public interface ServiceHandle {
}
