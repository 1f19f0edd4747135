// Stand-in for ZXing's DataMatrix EncoderContext (ZXing is not served): the message, the position in it,
// the codewords written so far, the current symbol size and the mode to switch to.
package unnamed;

public class EncoderContext {
    /** Data capacities of the square DataMatrix symbols, smallest first. */
    private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    /** A symbol size. */
    public static final class SymbolInfo {
        private final int dataCapacity;

        SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }

        public int getDataCapacity() {
            return dataCapacity;
        }
    }

    private final String message;
    private final StringBuilder codewords;
    public int pos;
    private int newEncoding = -1;
    private SymbolInfo symbolInfo;

    public EncoderContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public String getMessage() {
        return message;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public int getRemainingCharacters() {
        return message.length() - pos;
    }

    public StringBuilder getCodewords() {
        return codewords;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodewords(String text) {
        codewords.append(text);
    }

    public void signalEncoderChange(int encoding) {
        newEncoding = encoding;
    }

    public int getNewEncoding() {
        return newEncoding;
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    /** Picks the smallest symbol that holds len codewords. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            for (int capacity : CAPACITIES) {
                if (capacity >= len) {
                    symbolInfo = new SymbolInfo(capacity);
                    return;
                }
            }
            throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + len);
        }
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
