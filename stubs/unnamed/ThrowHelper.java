// Stand-in for an outlined throw helper (obfuscated, not served): the null check of
// Preconditions2.checkNotNullMessage throws NullPointerException.
package unnamed;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    /** A `when` with no matching branch (TaggedMapReader). */
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
