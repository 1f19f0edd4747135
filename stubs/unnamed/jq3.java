// Stand-in for a part of protobuf-lite that the copy ConfigMessage2 uses under obfuscated names (not served):
// Parser, which gives a message's default instance as the parsed value (no wire data is read here).
package unnamed;

public interface jq3 {
    Object parsePartialFrom(w30 data, hh1 extensionRegistry) throws xf2;
}
