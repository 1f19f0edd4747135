// Stand-in for an obfuscated protobuf-lite enum of the Google Mobile Ads SDK internals (c8, not served):
// only its number is read.
package ads_mobile_sdk;

public final class c8 {
    /** The enum value's number. */
    public final int a;

    public c8(int number) {
        a = number;
    }
}
