// Stand-in for ZXing's DataMatrix HighLevelEncoder helpers (ZXing is not served).
package unnamed;

public final class EncodingHelper {
    private EncodingHelper() {
    }

    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    /**
     * The mode to continue in from startpos. ZXing weighs every mode's cost here; this stand-in keeps the
     * current mode, so an encoder switches only when its own rules say so.
     */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        return currentMode;
    }
}
