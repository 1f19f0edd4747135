// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// a hash function, as the signer names it (HashAlgorithm's values are HashTypes).
package unnamed;

public interface HashType {
    String name();
}
