// Stand-in for an obfuscated protobuf-lite enum of the Google Mobile Ads SDK internals (fk, not served):
// only its number is read.
package ads_mobile_sdk;

public final class fk {
    /** The enum value's number. */
    public final int a;

    public fk(int number) {
        a = number;
    }
}
