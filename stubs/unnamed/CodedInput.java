// Stand-in for protobuf-lite's CodedInputStream as ParamsMessage passes it (protobuf-lite is not served).
package unnamed;

public interface CodedInput {
}
