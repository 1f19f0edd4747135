// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// wraps a value in a supplier that always hands it back.
package unnamed;

public final class SupplierUtils {
    private SupplierUtils() {
    }

    public static Provider4 wrap(Object value) {
        return () -> value;
    }
}
