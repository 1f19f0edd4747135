// Stand-in for the Kotlin helper that ends an exhausted iterator (obfuscated, not served): throws
// NoSuchElementException.
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementThrower {
    private NoSuchElementThrower() {
    }

    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
