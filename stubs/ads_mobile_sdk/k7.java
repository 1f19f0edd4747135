// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (k7, not served):
// a protobuf enum of ad-shield types. Only the value AdShieldBuilder uses.
package ads_mobile_sdk;

public enum k7 {
    UNSPECIFIED(0), ADSHIELD(1);

    private final int number;

    k7(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
