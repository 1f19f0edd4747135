/*
 * Static helpers that move keysets in and out of storage. The cipher variants pass the reader or
 * writer, the cipher and the associated data straight to KeysetBundle. The access variants use
 * KeysetCodec with no cipher, and they proceed only when a SecretAccess is given.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetUtil {
    public static KeysetBundle readKeyset(KeysetSource reader, KeysetCipher cipher, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        return KeysetBundle.read(reader, cipher, associatedData);
    }

    public static KeysetBundle readKeysetWithAccess(KeysetSource reader, SecretAccess access) throws IOException, GeneralSecurityException {
        if(access != null) {
            return KeysetCodec.parse(reader);
        }
        // With null access, CastErrorHelper.fail is called with a message, and null is returned
        // only if fail returns.
        CastErrorHelper.fail("SecretKeyAccess cannot be null");
        return null;
    }

    public static void writeKeyset(KeysetBundle keysetBundle, KeysetSink writer, KeysetCipher cipher, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        keysetBundle.write(writer, cipher, associatedData);
    }

    public static void writeKeysetWithAccess(KeysetBundle keysetBundle, KeysetSink writer, SecretAccess access) throws IOException {
        if(access != null) {
            KeysetCodec.serialize(keysetBundle, writer);
        } else {
            CastErrorHelper.fail("SecretKeyAccess cannot be null");
        }
    }
}
