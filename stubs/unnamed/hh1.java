// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// ExtensionRegistryLite; no extensions are registered.
package unnamed;

public final class hh1 {
    public static final hh1 EMPTY = new hh1();
}
