// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (qn1, not served):
// an event sent to an ad's JavaScript: name, key, value and an optional payload.
package ads_mobile_sdk;

public class qn1 {
    public final String a;
    public final String b;
    public final String c;
    public final Object d;

    public qn1(String name, String key, String value, Object payload) {
        a = name;
        b = key;
        c = value;
        d = payload;
    }
}
