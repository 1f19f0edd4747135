// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// an ECDSA key: its parameters (under the signer's and the verifier's names), public point, private
// value (absent for a public key) and output prefix.
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECPoint;

public final class EcdsaKey {
    private final EcdsaParameters parameters;
    private final ECPoint point;
    private final SecretValue privateValue;
    private final OutputPrefix outputPrefix;

    public EcdsaKey(EcdsaParameters parameters, ECPoint point, BigInteger privateValue, byte[] outputPrefix) {
        this.parameters = parameters;
        this.point = point;
        this.privateValue = privateValue == null ? null : new SecretValue(privateValue);
        this.outputPrefix = new OutputPrefix(outputPrefix);
    }

    public EcdsaParameters getParams() { return parameters; }
    public EcdsaParams getParameters() { return new EcdsaParams(parameters); }
    public ECPoint getPoint() { return point; }
    public SecretValue getPrivateValue() { return privateValue; }
    public OutputPrefix getOutputPrefix() { return outputPrefix; }
}
