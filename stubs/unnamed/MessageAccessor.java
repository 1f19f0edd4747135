// Stand-in for protobuf-lite's MessageLiteOrBuilder as the copies implement it (a marker here) (protobuf-lite is not served).
package unnamed;

public interface MessageAccessor {
}
