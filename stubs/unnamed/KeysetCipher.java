// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the Aead that encrypts a stored keyset.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
