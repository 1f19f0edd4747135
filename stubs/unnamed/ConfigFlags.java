// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the static accessor of a numeric flag. No flag store is reachable here, so it gives 0.
package unnamed;

public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static long currentValue() {
        return 0L;
    }
}
