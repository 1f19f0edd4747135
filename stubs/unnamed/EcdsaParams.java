// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the same ECDSA parameters as the signer reads them.
package unnamed;

public final class EcdsaParams {
    public enum Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    private final EcdsaParameters parameters;

    public EcdsaParams(EcdsaParameters parameters) {
        this.parameters = parameters;
    }

    public EcdsaParameters.HashValues getHashType() { return parameters.getHashType(); }
    public EcdsaParameters.EncodingValues getSignatureEncoding() { return parameters.getEncoding(); }
    public EcdsaParameters.CurveValues getCurveType() { return parameters.getCurve(); }
    public Variant getVariant() { return Variant.valueOf(parameters.getVariant().name()); }
}
