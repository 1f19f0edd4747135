// Stand-in for the next-gen Google Mobile Ads SDK's the ad settings of a loader (obfuscated, not served): passed along, no member is called.
package unnamed;

public class AdSettings {
}
