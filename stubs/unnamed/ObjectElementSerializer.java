// Stand-in for kotlinx.serialization's JsonObjectSerializer (not served): only its descriptor is read.
package unnamed;

public final class ObjectElementSerializer implements KSerializer {
    public static final ObjectElementSerializer INSTANCE = new ObjectElementSerializer();
    private static final TypeDescriptor DESCRIPTOR = new TypeDescriptor() {
        @Override
        public String toString() {
            return "kotlinx.serialization.json.JsonObject";
        }
    };

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
