// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// a descriptor of a serialized type (SerialDescriptor); no member is called through this type.
package unnamed;

public interface TypeDescriptor {
    /** The descriptor's serial name (SerialDescriptorUtils reads it); by default its text. */
    default String getSerialName() {
        return toString();
    }
}
