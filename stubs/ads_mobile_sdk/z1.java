// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (z1, not served):
// ad settings; only the flag read (whether the volume overlay is shown).
package ads_mobile_sdk;

public class z1 {
    public boolean c0;
}
