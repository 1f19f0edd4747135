// Stand-in for the next-gen Google Mobile Ads SDK's ad unit type (not served): only the members the app calls.
package unnamed;

public enum AdType { NATIVE }
