// Stand-in for an obfuscated protobuf-lite enum of the Google Mobile Ads SDK internals (i7, not served):
// only GMA and its number are used; the SDK's real numbering is not known here.
package ads_mobile_sdk;

public enum i7 {
    GMA(1);

    private final int number;

    i7(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
