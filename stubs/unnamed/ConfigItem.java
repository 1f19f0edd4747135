// Stand-in for a protobuf-lite message of the SDK code copied into unnamed (obfuscated, not served): the
// element type of ConfigMessage's repeated field; only its class is named.
package unnamed;

public final class ConfigItem {
}
