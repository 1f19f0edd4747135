// Stand-in for protobuf-lite's MessageLiteOrBuilder as VersionedKeyValue implements it (a marker here) (protobuf-lite is not served).
package unnamed;

public interface ProtoMessageOrBuilder {
}
