// Stand-in for an SDK's null check of a fetched value (obfuscated, not served).
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static Object requireValue(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }
}
