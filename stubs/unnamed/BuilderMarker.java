// Stand-in for the marker argument of protobuf-lite builder constructors (protobuf-lite is not served).
package unnamed;

public interface BuilderMarker {
}
