/*
 * Joins a prefix with the decimal text of an int; appendInt("id", 7) returns "id7".
 */
package unnamed;

public abstract class StringAppender {
    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix)
                .append(value)
                .toString();
    }
}
