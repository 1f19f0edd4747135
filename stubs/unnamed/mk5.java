// Stand-in for a part of kotlinx.serialization that the copy JsonLiteralSerializer uses under obfuscated names (not served):
// String.toULongOrNull (the stdlib's ULong is not usable from Java source).
package unnamed;

public final class mk5 {
    private mk5() {
    }

    public static uj5 h(String text) {
        if (text.isEmpty() || text.charAt(0) == '-' || text.charAt(0) == '+') {
            return null;
        }
        try {
            return new uj5(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
