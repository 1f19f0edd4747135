// Stand-in for the next-gen Google Mobile Ads SDK's native/banner ad size (not served): only the members the
// app calls.
package unnamed;

public enum AdSize { LARGE, SMALL }
