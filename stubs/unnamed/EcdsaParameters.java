// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// EcdsaParameters: the hash, signature encoding, curve and output prefix variant of a key.
package unnamed;

public final class EcdsaParameters {
    public enum HashValues { SHA256, SHA384, SHA512 }

    public enum EncodingValues { IEEE_P1363, DER }

    public enum CurveValues { NIST_P256, NIST_P384, NIST_P521 }

    public enum PrefixValues { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    private final HashValues hashType;
    private final EncodingValues encoding;
    private final CurveValues curve;
    private final PrefixValues variant;

    public EcdsaParameters(HashValues hashType, EncodingValues encoding, CurveValues curve, PrefixValues variant) {
        this.hashType = hashType;
        this.encoding = encoding;
        this.curve = curve;
        this.variant = variant;
    }

    public HashValues getHashType() { return hashType; }
    public EncodingValues getEncoding() { return encoding; }
    public CurveValues getCurve() { return curve; }
    public PrefixValues getVariant() { return variant; }
}
