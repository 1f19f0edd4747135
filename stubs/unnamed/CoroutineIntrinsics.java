// Stand-in for the debug probe kotlinx.coroutines calls when a coroutine suspends (internal, not
// callable from Java): nothing is probed here.
package unnamed;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static void markSuspended() {
    }
}
