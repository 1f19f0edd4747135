// Stand-in for the Play services Tasks marker passed to CompletionLatch (obfuscated, not served).
package unnamed;

public final class CompletionSource {
}
