// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served): the marker argument of generated builder
// constructors; passed along only.
package unnamed;

public final class BuilderToken {
}
