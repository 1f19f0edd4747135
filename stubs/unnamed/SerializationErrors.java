// Stand-in for kotlinx.serialization's JSON error builders (internal, not served): a map key of a kind
// JSON can't use.
package unnamed;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static IllegalArgumentException invalidKeyKind(TypeDescriptor keyDescriptor) {
        return new IllegalArgumentException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind");
    }
}
