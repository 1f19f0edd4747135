// Stand-in for the SDK class whose name DigestUtils logs under (obfuscated, not served): only its class is
// used.
package unnamed;

public final class HashLogSource {
    private HashLogSource() {
    }
}
