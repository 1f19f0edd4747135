// Stand-in for protobuf-lite's MessageInfo (protobuf is not served): a message's schema info. No member
// of it is called.
package unnamed;

public interface TypeInfo {
}
