// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// the JsonDecodingException of an unexpected element.
package unnamed;

public final class rj2 {
    private rj2() {
    }

    public static RuntimeException f(int offset, String message, String input) {
        String prefix = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " : "";
        return new IllegalArgumentException(prefix + message + "\nJSON input: " + input);
    }
}
