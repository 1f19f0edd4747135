// Stand-in for protobuf-lite's builder marker argument (obfuscated, not served): passed along only.
package unnamed;

public final class BuilderTag {
}
