// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the JCE signature algorithm name of ECDSA with a hash.
package unnamed;

public final class HashNames {
    private HashNames() {
    }

    public static String toJavaName(HashType hash) {
        return hash.name() + "withECDSA";
    }
}
