// Stand-in for protobuf-lite's Parser under the name VersionedKeyValue uses (protobuf-lite is not served).
package unnamed;

public interface ProtoParser {
}
