// Stand-in for kotlinx.serialization's JSON decoder (Decoder) (obfuscated zy0, not served): declares no members that are called.
package unnamed;

public interface zy0 {
}
