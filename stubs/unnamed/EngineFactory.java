// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// EngineFactory: JCE engines from the platform's providers.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;

public abstract class EngineFactory {
    public static final EngineFactory KEY_FACTORY = new EngineFactory() {
        @Override
        public Object getInstance(String algorithm) throws java.security.NoSuchAlgorithmException {
            return KeyFactory.getInstance(algorithm.isEmpty() ? "EC" : algorithm);
        }
    };
    public static final EngineFactory SIGNATURE = new EngineFactory() {
        @Override
        public Object getInstance(String algorithm) throws java.security.NoSuchAlgorithmException {
            return Signature.getInstance(algorithm);
        }
    };

    public abstract Object getInstance(String algorithm) throws java.security.NoSuchAlgorithmException;
}
