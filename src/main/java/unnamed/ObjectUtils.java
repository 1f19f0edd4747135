/*
 * Calls NonNullHandler.onNonNull() only when the argument is non-null; the argument itself is not
 * passed on.
 */
package unnamed;

public abstract class ObjectUtils {

    public static void runIfNotNull(Object object) {
        if (object == null) return;
        NonNullHandler.onNonNull();
    }
}
