// Stand-in for the next-gen Google Mobile Ads SDK's the view parameters of an ad loader (obfuscated, not served): passed along, no member is called.
package unnamed;

public class ViewParams {
}
