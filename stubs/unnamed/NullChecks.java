// Stand-in for the null-check helper of the Play services SDKs copied into unnamed (obfuscated, not
// served): only the member those copies call.
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
