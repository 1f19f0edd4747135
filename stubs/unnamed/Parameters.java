// Stand-in for the value ProtoMessage.getParameters() gives (no member is called) (protobuf-lite is not served).
package unnamed;

public interface Parameters {
}
