// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// PublicKeyVerify.
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

public interface SignatureVerifier {
    void verify(byte[] signature, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException;
}
