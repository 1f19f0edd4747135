// Stand-in for protobuf-lite's MessageLite as Sessionable names it (getSession() =
// getDefaultInstanceForType()); protobuf is not served.
package unnamed;

public interface Session {
}
