// Stand-in for a part of kotlinx.serialization that the copies in unnamed use (not served):
// a serializer and its descriptor.
package unnamed;

public interface KSerializer {
    TypeDescriptor getDescriptor();
}
