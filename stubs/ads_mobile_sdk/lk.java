// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (lk, not served):
// looks up a flag's current value. With no server configuration the default applies.
package ads_mobile_sdk;

public final class lk {
    private final Object value;

    private lk(Object value) {
        this.value = value;
    }

    /** The value holder for the flag with the given key. */
    public static lk a(String key) {
        return new lk(ib1.defaultValueOf(key));
    }

    /** The flag's value. */
    public Object a() {
        return value;
    }
}
