// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the output prefix of a key's ciphertexts and signatures.
package unnamed;

public final class OutputPrefix {
    private final byte[] bytes;

    public OutputPrefix(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public byte[] toByteArray() {
        return getBytes();
    }
}
