/*
 * A JSON lexer that reads from a CharReader into a fixed char array, keeping a window of text that
 * is refilled as parsing moves on. position indexes into that window. When 128 or fewer unread
 * chars remain, ensureCapacity calls preload, which shifts the unread tail to the front, reads
 * more to fill the rest and resets position to 0. When the reader reports end of input, the window
 * is trimmed and bufferLimit becomes -1, which stops later refills. Token methods skip spaces,
 * newlines, carriage returns and tabs through ensureBuffered, which returns -1 once no text is
 * left.
 */
package unnamed;

public class JsonCharReader extends JsonLexerBase {
    public final CharReader reader;

    public final char[] buffer;
    public int bufferLimit;
    public final CharArraySequence charBuffer;

    public JsonCharReader(CharReader reader, char[] buffer) {
        this.reader = reader;
        this.buffer = buffer;
        // This is the threshold of unread chars at or below which ensureCapacity refills; preload
        // sets it to -1 at end of input.
        this.bufferLimit = 128;
        this.charBuffer = new CharArraySequence(buffer);
        // Fills the whole array from index 0 before any token is read; offset 0 skips the shift
        // step.
        preload(0);
    }

    @Override
    public String readUnquotedString(String expected, boolean withBackslash) {
        return null;
    }

    @Override
    public CharArraySequence getCharBuffer() {
        return this.charBuffer;
    }

    @Override
    public int ensureBuffered(int index) {
        if (index < getCharBuffer().length()) {
            return index;
        }
        // Past the window, position jumps to the index and ensureCapacity may refill and reset
        // position to 0. For example, in a 128-char window index 128 leaves 0 unread, so
        // preload(0) reads a fresh window and 0 is returned; an empty window yields -1.
        this.position = index;
        ensureCapacity();
        if (this.position == 0 && getCharBuffer().length() != 0) {
            return 0;
        }
        return -1;
    }

    /**
     * Searches only the chars already in the window and never refills, so -1 means not found yet,
     * not end of input.
     */
    public int indexOfChar(char chr, int index) {
        CharArraySequence cb = getCharBuffer();
        int length = cb.length();
        while (index < length) {
            if (cb.charAt(index) == chr) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int skipWhitespace() {
        int t = this.position;
        while (true) {
            t = ensureBuffered(t);
            if (t == -1) {
                break;
            }
            switch (getCharBuffer().charAt(t)) {
                case ' ', '\n', '\r', '\t':
                    t++;
                    break;
                default:
                    this.position = t;
                    return t;
            }
        }
        this.position = t;
        return t;
    }

    // Moves the unread tail to the front of the buffer and refills the rest from the reader
    public final void preload(int offset) {
        char[] buf = getCharBuffer().getBuffer();
        // Example: with position 300 and offset 20, chars 300 to 319 move to 0 to 19, and reading
        // resumes at index 20.
        if (offset != 0) {
            int s = this.position;
            kotlin.collections.ArraysKt.copyInto(buf, buf, 0, s, s + offset);
        }
        int n;
        int cb = getCharBuffer().length();
        // A reader may return fewer chars than asked, so this loops until the window is full.
        while (offset != cb) {
            n = reader.readChars(buf, offset, cb - offset);
            if (n == -1) {
                // At end of input the window shrinks to the chars actually held.
                getCharBuffer().trimToLength(offset);
                this.bufferLimit = -1;
                break;
            }
            offset += n;
        }
        // Unread text now always starts at index 0, which ensureBuffered relies on after a refill.
        this.position = 0;
    }

    public final void releaseBuffer() {
        CharBufferPool.INSTANCE.recycle(buffer);
    }

    @Override
    public void appendRange(int startIndex, int endIndex) {
        getStringBuilder().append(getCharBuffer().getBuffer(), startIndex, endIndex - startIndex);
    }

    /**
     * Skips whitespace, leaves position on the first other char and reports whether isValueStart
     * accepts it; at end of input it returns false.
     */
    @Override
    public boolean hasNext() {
        ensureCapacity();
        int t = this.position;
        while (true) {
            t = ensureBuffered(t);
            if (t == -1) {
                break;
            }
            char c = getCharBuffer().charAt(t);
            switch (c) {
                case ' ', '\n', '\r', '\t':
                    t++;
                    break;
                default:
                    this.position = t;
                    return isValueStart(c);
            }
        }
        this.position = t;
        return false;
    }

    @Override
    public String substring(int startIndex, int endIndex) {
        return getCharBuffer().substring(startIndex, endIndex);
    }

    /**
     * After the opening quote, if the next quote in the window has no backslash before it, the
     * text is returned as a substring and position moves past the closing quote. A backslash
     * first, or no closing quote in the window, hands the work to readEscapedString from that
     * index.
     */
    @Override
    public String readQuotedString() {
        expectChar('"');
        int s = this.position;
        int quoteIndex = indexOfChar('"', s);
        if (quoteIndex == -1) {
            int current = ensureBuffered(s);
            if (current != -1) {
                return readEscapedString(getCharBuffer(), this.position, current);
            }
            // No closing quote and no more input, so the lexer fails with an unexpected token.
            JsonLexerBase.failUnexpectedToken(this, (byte) 1, false, 2, null);
            Unreachable.signal();
            return null;
        }
        for (int i = s; i < quoteIndex; ++i) {
            if (getCharBuffer().charAt(i) == '\\') {
                return readEscapedString(getCharBuffer(), this.position, i);
            }
        }
        this.position = quoteIndex + 1;
        return substring(s, quoteIndex);
    }

    /**
     * Returns the CharTokens class of the next char whose class is not 3, moving position just
     * past it; 10 is returned at end of input.
     */
    @Override
    public byte readTokenKind() {
        ensureCapacity();
        CharArraySequence buf = getCharBuffer();
        int t = this.position;
        int n;
        while (true) {
            n = ensureBuffered(t);
            if (n == -1) {
                break;
            }
            t = n + 1;
            byte kind = CharTokens.classOf(buf.charAt(n));
            if (kind != 3) {
                this.position = t;
                return kind;
            }
        }
        this.position = n;
        return 10;
    }

    /**
     * Skips whitespace and consumes one char, calling failExpectedChar when that char differs or
     * input runs out first.
     */
    @Override
    public void expectChar(char expectedChar) {
        ensureCapacity();
        char found;
        CharArraySequence buf = getCharBuffer();
        int t = this.position;
        int n;
        while (true) {
            n = ensureBuffered(t);
            if (n == -1) {
                break;
            }
            t = n + 1;
            found = buf.charAt(n);
            switch (found) {
                case ' ', '\n', '\r', '\t':
                    continue;
                default:
                    this.position = t;
                    if (found == expectedChar) {
                        return;
                    }
                    failExpectedChar(expectedChar);
            }
        }
        this.position = n;
        failExpectedChar(expectedChar);
    }

    @Override
    public void ensureCapacity() {
        int t = this.position;
        // cb counts the unread chars. Example: a 1024-char window at position 900 leaves 124,
        // which is at most 128, so preload(124) moves those chars to the front.
        int cb = getCharBuffer().length() - t;
        if (cb > this.bufferLimit) {
            return;
        }
        preload(cb);
    }
}
