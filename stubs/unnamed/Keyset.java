// Stand-in for Tink's Keyset protobuf message (Tink is not served): its serialized bytes.
package unnamed;

public interface Keyset {
    byte[] toByteArray();
}
