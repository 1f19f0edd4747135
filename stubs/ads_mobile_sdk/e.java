// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (e, not served):
// a holder of one value. Only the constructor and the field are used.
package ads_mobile_sdk;

public class e {
    public final Object a;

    public e(Object value) {
        a = value;
    }
}
