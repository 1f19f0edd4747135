// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// a decoder of a structure's elements.
package unnamed;

public interface CompositeDecoder {
    float decodeFloatElement(TypeDescriptor descriptor, int index);

    /** Whether elements come in order without indexes (ObjectSerializer asks). */
    default boolean decodeSequentially() {
        return false;
    }

    /** The next element's index, or -1 when the structure has no more. */
    default int decodeElementIndex(TypeDescriptor descriptor) {
        return -1;
    }

    default void endStructure(TypeDescriptor descriptor) {
    }
}
