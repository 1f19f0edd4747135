// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// a serializer and its descriptor.
package unnamed;

public interface KSerializer {
    TypeDescriptor getDescriptor();

    /** Reads a value (ObjectSerializer overrides it). */
    default Object deserialize(DecoderInput decoder) {
        throw new UnsupportedOperationException(getClass().getName() + " cannot read values");
    }

    /** Writes a value (ObjectSerializer overrides it). */
    default void serialize(EncoderOutput encoder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " cannot write values");
    }
}
