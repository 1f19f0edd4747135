// Stand-in for kotlinx.serialization's CompositeDecoder (obfuscated mg0, not served): declares no members that are called.
package unnamed;

public interface mg0 {
}
