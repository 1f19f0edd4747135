// Stand-in for kotlinx.serialization's KSerializer under its obfuscated name (em2, not served): the same
// serializer type as KSerializer.
package unnamed;

public interface em2 extends KSerializer {
    /** Writes a value (JsonLiteralSerializer overrides it). */
    default void serialize(sc1 encoder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " cannot write values");
    }

    /** Reads a value from a JSON decoder (JsonLiteralSerializer overrides it). */
    default Object deserialize(zy0 decoder) {
        throw new UnsupportedOperationException(getClass().getName() + " cannot read values");
    }
}
