// Stand-in for the SDK hook ObjectUtils calls for a non-null object (obfuscated, not served). What the
// SDK did there is not known from the copies; here it does nothing.
package unnamed;

public final class NonNullHandler {
    private NonNullHandler() {
    }

    public static void onNonNull() {
    }
}
