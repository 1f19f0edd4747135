/*
 * Builds an IOException whose message joins prefix and three objects, then throws it unchecked so
 * callers need no throws clause. For example, ("x", 1, null, "y") gives the message "x1nully".
 */
package unnamed;

import java.io.IOException;

public final class IoExceptionThrower {
    public static void throwWithMessage(final String prefix, final Object first, final Object second, final Object third) {
        try {
            throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
        }
        catch(Throwable throwable) {
            throw IoExceptionThrower.sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased and unchecked, so the original exception propagates unchanged. The
     * RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
