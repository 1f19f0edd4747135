// Stand-in for protobuf-lite's MessageLiteOrBuilder as ParamsMessage implements it (protobuf-lite is not served).
package unnamed;

public interface MessageContract {
}
