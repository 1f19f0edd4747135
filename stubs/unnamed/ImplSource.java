// Stand-in for the source an SDK implementation reads (obfuscated, not served): passed along only.
package unnamed;

public class ImplSource {
}
