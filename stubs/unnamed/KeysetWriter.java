// Stand-in for Tink's KeysetWriter (Tink is not served): stores a keyset, plain or encrypted.
package unnamed;

public interface KeysetWriter {
    void write(Keyset keyset);

    void write(EncryptedKeyset keyset);
}
