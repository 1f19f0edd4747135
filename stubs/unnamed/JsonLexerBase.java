// Stand-in for a part of kotlinx.serialization that the copy JsonCharReader uses (not served):
// AbstractJsonLexer: the reading position, the string builder, escape handling and the failures.
package unnamed;

public abstract class JsonLexerBase {
    public int position;
    private final StringBuilder stringBuilder = new StringBuilder();

    public StringBuilder getStringBuilder() {
        return stringBuilder;
    }

    public abstract CharSequence getCharBuffer();

    public abstract String readUnquotedString(String expected, boolean withBackslash);

    /** The index when it is buffered (loading more if needed), or -1 at the end of input. */
    public abstract int ensureBuffered(int index);

    public abstract int skipWhitespace();

    public abstract boolean hasNext();

    public abstract String readQuotedString();

    public abstract byte readTokenKind();

    public abstract void expectChar(char expected);

    public abstract void ensureCapacity();

    public void appendRange(int startIndex, int endIndex) {
        stringBuilder.append(getCharBuffer(), startIndex, endIndex);
    }

    public String substring(int startIndex, int endIndex) {
        return getCharBuffer().subSequence(startIndex, endIndex).toString();
    }

    /** Whether the character can start a value. */
    public boolean isValueStart(char c) {
        return !(c == '}' || c == ']' || c == ':' || c == ',');
    }

    public void failExpectedChar(char expected) {
        throw new IllegalArgumentException("Expected '" + expected + "' at path position " + position);
    }

    /** Fails on an unexpected token (the default-argument form: mask bit 2 makes wasConsumed true). */
    public static void failUnexpectedToken(JsonLexerBase lexer, byte expected, boolean wasConsumed, int mask, Object marker) {
        throw new IllegalArgumentException("Unexpected JSON token at offset " + lexer.position
                + ": expected token class " + expected);
    }

    /** Reads the rest of a quoted string that has escapes or spans buffer loads; position ends after the quote. */
    protected String readEscapedString(CharSequence source, int startPosition, int current) {
        stringBuilder.setLength(0);
        int last = startPosition;
        int index = current;
        while (true) {
            index = ensureBuffered(index);
            if (index == -1) {
                throw new IllegalArgumentException("Unexpected EOF in a string at offset " + last);
            }
            CharSequence buffer = getCharBuffer();
            char c = buffer.charAt(index);
            if (c == '"') {
                appendRange(last, index);
                position = index + 1;
                String text = stringBuilder.toString();
                stringBuilder.setLength(0);
                return text;
            }
            if (c == '\\') {
                appendRange(last, index);
                index = readEscape(index + 1);
                last = index;
                continue;
            }
            index++;
            if (index >= buffer.length()) {
                appendRange(last, index);
                last = index;
            }
        }
    }

    private int readEscape(int index) {
        index = ensureBuffered(index);
        if (index == -1) {
            throw new IllegalArgumentException("Expected escape sequence to continue, got EOF");
        }
        char c = getCharBuffer().charAt(index);
        switch (c) {
            case 'u': {
                char[] hex = new char[4];
                int at = index + 1;
                for (int i = 0; i < 4; i++) {
                    at = ensureBuffered(at);
                    if (at == -1) {
                        throw new IllegalArgumentException("Unexpected EOF during unicode escape");
                    }
                    hex[i] = getCharBuffer().charAt(at++);
                }
                stringBuilder.append((char) Integer.parseInt(new String(hex), 16));
                return at;
            }
            case 'b': stringBuilder.append('\b'); break;
            case 't': stringBuilder.append('\t'); break;
            case 'n': stringBuilder.append('\n'); break;
            case 'f': stringBuilder.append('\f'); break;
            case 'r': stringBuilder.append('\r'); break;
            case '"': case '\\': case '/': stringBuilder.append(c); break;
            default:
                throw new IllegalArgumentException("Invalid escaped char '" + c + "'");
        }
        return index + 1;
    }
}
