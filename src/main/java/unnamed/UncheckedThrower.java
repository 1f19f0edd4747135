/*
 * Throws an IOException, without declaring it, whose message joins the two arguments' string
 * forms.
 */
package unnamed;

import java.io.IOException;

public final class UncheckedThrower {
    public static void throwUnchecked(Object obj, Object obj2) {
        // For example, the arguments a and 5 give the message a5. A null argument appends as null.
        throw UncheckedThrower.<RuntimeException>rethrow(new IOException(new StringBuilder().append(obj).append(obj2).toString()));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
