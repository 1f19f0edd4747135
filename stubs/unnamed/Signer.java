// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// PublicKeySign.
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

public interface Signer {
    byte[] sign(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException;
}
