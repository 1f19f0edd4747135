// Stand-in for the next-gen Google Mobile Ads SDK's the callbacks of an ad loader (obfuscated, not served): passed along, no member is called.
package unnamed;

public class AdCallbacks {
}
