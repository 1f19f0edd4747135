// Stand-in for a part of protobuf-lite that the copies in unnamed use (not served) (obfuscated up8): MessageLiteOrBuilder; declares
// no members that are called.
package unnamed;

public interface up8 {
}
