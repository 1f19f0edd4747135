// Stand-in for a part of kotlinx.serialization that the copy JsonCharReader uses (not served):
// the token class of a JSON character.
package unnamed;

public final class CharTokens {
    public static final byte OTHER = 0;
    public static final byte STRING = 1;
    public static final byte STRING_ESC = 2;
    public static final byte WHITESPACE = 3;
    public static final byte COMMA = 4;
    public static final byte COLON = 5;
    public static final byte BEGIN_OBJ = 6;
    public static final byte END_OBJ = 7;
    public static final byte BEGIN_LIST = 8;
    public static final byte END_LIST = 9;
    public static final byte EOF = 10;

    private CharTokens() {
    }

    /**
     * Control characters other than these four whitespace ones give OTHER here, while
     * kotlinx.serialization classes them as invalid.
     */
    public static byte classOf(char c) {
        switch (c) {
            case ' ': case '\t': case '\n': case '\r':
                return WHITESPACE;
            case '"':
                return STRING;
            case '\\':
                return STRING_ESC;
            case ',':
                return COMMA;
            case ':':
                return COLON;
            case '{':
                return BEGIN_OBJ;
            case '}':
                return END_OBJ;
            case '[':
                return BEGIN_LIST;
            case ']':
                return END_LIST;
            default:
                return OTHER;
        }
    }
}
