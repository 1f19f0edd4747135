/*
 * Throws an IllegalStateException whose message is the prefix followed by the object's string
 * form.
 */
package unnamed;

public final class ErrorUtils {
    public static void fail(String str, Object obj) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append(obj);
        throw new IllegalStateException(sb2.toString());
    }
}
