// Stand-in for the next-gen Google Mobile Ads SDK's an ad request's configuration (obfuscated, not served): passed along, no member is called.
package unnamed;

public class AdRequestConfig {
}
