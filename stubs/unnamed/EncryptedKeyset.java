// Stand-in for Tink's EncryptedKeyset protobuf message (Tink is not served): its serialized bytes.
package unnamed;

public interface EncryptedKeyset {
    byte[] toByteArray();
}
