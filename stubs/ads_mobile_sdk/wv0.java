// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (wv0, not served):
// a named trace (the kind of work being timed). Only name() is called.
package ads_mobile_sdk;

public class wv0 {
    private final String name;

    public wv0(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
