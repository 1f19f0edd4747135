// Stand-in for kotlinx.serialization's JsonElement (obfuscated bj2, not served): the base of JSON values.
package unnamed;

public abstract class bj2 {
}
