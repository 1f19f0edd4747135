// Stand-in for a shaded Guava Preconditions.checkNotNull inside an SDK (obfuscated, not served).
package unnamed;

public final class AssertionHelper {
    private AssertionHelper() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws IllegalStateException unless the state is true. */
    public static void checkState(Boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
