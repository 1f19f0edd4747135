// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the JCE signature algorithm name of ECDSA with a hash, as the signer names it.
package unnamed;

public final class AlgorithmNames {
    private AlgorithmNames() {
    }

    public static String toEcdsaAlgorithm(HashType hash) {
        return HashNames.toJavaName(hash);
    }
}
