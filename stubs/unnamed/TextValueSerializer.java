// Stand-in for kotlinx.serialization's JsonPrimitiveSerializer (not served) as TextValue names it.
package unnamed;

public final class TextValueSerializer implements em2 {
    public static final TextValueSerializer INSTANCE = new TextValueSerializer();
    /**
     * The descriptor carries only the serial name.
     */
    private static final TypeDescriptor DESCRIPTOR = new TypeDescriptor() {
        @Override
        public String toString() {
            return "kotlinx.serialization.json.JsonPrimitive";
        }
    };

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
