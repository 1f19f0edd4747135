// Stand-in for the SDK interface that SerializerSpec extends (obfuscated, not served). It has no members
// that are called.
package unnamed;

public interface SerializerSpecBase {
}
