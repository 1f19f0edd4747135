// Stand-in for the next-gen Google Mobile Ads SDK's request configuration (not served): passed to and read from the SDK;
// no member is called.
package unnamed;

public final class SdkConfiguration {
}
