// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the static accessor of a flag's value. No flag store is reachable here, so it gives the flag's
// default: off.
package unnamed;

public final class FlagValues {
    private FlagValues() {
    }

    public static Object create() {
        return Boolean.FALSE;
    }
}
