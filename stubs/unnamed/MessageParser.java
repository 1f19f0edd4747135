// Stand-in for protobuf-lite's Parser as the copies type it (protobuf-lite is not served).
package unnamed;

public interface MessageParser {
}
