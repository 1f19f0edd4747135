// Stand-in for the obfuscated precondition helper of the Play services measurement SDK (cy3, not
// served): only the members the copies call.
package unnamed;

public final class cy3 {
    private cy3() {
    }

    /** Checks that the object is not null. */
    public static void l(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Checks that the string is neither null nor empty. */
    public static String f(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
