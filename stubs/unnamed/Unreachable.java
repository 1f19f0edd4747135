// Stand-in for a part of kotlinx.serialization that the copy JsonCharReader uses (not served):
// the throw after a call that never returns (KotlinNothingValueException).
package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    public static void signal() {
        throw new IllegalStateException("Unreachable code was reached");
    }
}
