// Stand-in for a part of Tink that the copies in unnamed use under other names (Tink is not served):
// the hash functions of ECDSA.
package unnamed;

public enum HashAlgorithm implements HashType {
    SHA1, SHA256, SHA384, SHA512
}
