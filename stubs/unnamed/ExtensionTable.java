// Stand-in for protobuf-lite's ExtensionRegistryLite under the name VersionMessage uses (protobuf-lite is not served).
package unnamed;

public interface ExtensionTable {
}
