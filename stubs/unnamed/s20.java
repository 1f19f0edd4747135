// Stand-in for kotlinx.serialization's built-in serializers of unsigned types (obfuscated s20, not
// served): serializers known by their descriptor names.
package unnamed;

public final class s20 {
    private s20() {
    }

    /** The ULong serializer (looked up with ULong's companion). */
    public static KSerializer G(Object companion) {
        return named("kotlin.ULong");
    }

    /** The UShort serializer (looked up with UShort's companion). */
    public static KSerializer H(Object companion) {
        return named("kotlin.UShort");
    }

    private static KSerializer named(final String name) {
        final TypeDescriptor descriptor = new TypeDescriptor() {
            @Override
            public String toString() {
                return name;
            }
        };
        return () -> descriptor;
    }
}
