// Stand-in for protobuf-lite's ExtensionRegistryLite as the copies pass it (protobuf-lite is not served).
package unnamed;

public interface ExtensionLookup {
}
