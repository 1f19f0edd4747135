// Stand-in for a message field RequestBuilder sets (no member is called) (protobuf-lite is not served).
package unnamed;

public interface RequestEntry {
}
