// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// KeysetHandle: a keyset's bytes, read and written encrypted with a keyset cipher.
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetBundle {
    final byte[] keyset;

    public KeysetBundle(byte[] keyset) {
        this.keyset = keyset.clone();
    }

    public static KeysetBundle read(KeysetSource reader, KeysetCipher cipher, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        return new KeysetBundle(cipher.decrypt(reader.read(), associatedData));
    }

    public void write(KeysetSink writer, KeysetCipher cipher, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        writer.write(cipher.encrypt(keyset, associatedData));
    }
}
