/*
 * Encodes characters as six-bit values and packs each four values into three output characters,
 * which it writes as codewords. encode reads the message, flushes every full group and stops when
 * the look-ahead picks another mode. writeChunk then handles the tail, which ends with a
 * terminator, and either writes it or rewinds pos so the next encoder reads those characters
 * again.
 */
package unnamed;

public final class TextEncoder implements CharEncoder {

    public static void appendEncodedChar(char value, StringBuilder token) {
        // Characters 32 to 63 keep their code as the six-bit value; for example a space stays 32.
        if (value >= 32 && value <= 63) {
            token.append(value);
            return;
        }
        if (value >= 64 && value <= 94) {
            // Subtracting 64 maps 64 to 94 onto 0 to 30, so 'A' (65) becomes 1.
            char converted = (char) (value - '@');
            token.append(converted);
            return;
        }

        // Any other character goes to EncodingHelper.illegalCharacter.
        EncodingHelper.illegalCharacter(value);
    }

    /**
     * Packs 1-4 six-bit values of the input into up to 3 characters.
     */
    private static String encodeChunk(CharSequence input, int start) {
        int length = input.length() - start;
        if (length == 0) {
            StateUtil.throwIllegalState("StringBuilder must not be empty");
            return null;
        }

        int firstChar = input.charAt(start);
        // Missing positions count as 0, so a short group packs like a full one padded with zeros.
        int secondChar = length >= 2 ? input.charAt(start + 1) : 0;
        int thirdChar = length >= 3 ? input.charAt(start + 2) : 0;
        int fourthChar = length >= 4 ? input.charAt(start + 3) : 0;
        // Combine the six-bit values into one 24-bit value
        int iRet = (firstChar << 18) + (secondChar << 12) + (thirdChar << 6) + fourthChar;
        // For values 1, 2, 3, 4 the sum is 0x0420C4, which splits into the characters 0x04, 0x20
        // and 0xC4.
        char byte1 = (char) ((iRet >> 16) & 0xFF);
        char byte2 = (char) ((iRet >> 8) & 0xFF);
        char byte3 = (char) ((iRet) & 0xFF);

        StringBuilder newValue = new StringBuilder(3);

        // Append the appropriate number of chars
        newValue.append(byte1);
        // One value gives one character, two give two, and three or more give all three.
        if (length >= 2) {
            newValue.append(byte2);
        }
        if (length >= 3) {
            newValue.append(byte3);
        }

        String newString = newValue.toString();
        return newString;
    }


    public static void writeChunk(EncoderContext context, CharSequence content) {
        try {
            int n = content.length();
            if (n == 0) {
                return;
            }

            boolean addPadding = true;
            int lenByte = 0;

            // Only the terminator is left, so no data remains; stop early if the remaining input
            // fits and at most two codewords are free.
            if (n == 1) {
                // A single character left: stop here if it fits into the remaining capacity
                context.updateSymbolInfo();
                lenByte = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                int baseCount = context.getRemainingCharacters();
                if (baseCount > lenByte) {
                    // Try the next larger symbol before deciding whether the remainder fits.
                    context.updateSymbolInfo(context.getCodewordCount() + 1);
                    lenByte = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                }
                if (baseCount <= lenByte) {
                    if (lenByte <= 2) {
                        return;
                    }
                }
            }

            // encode flushes at four values, so at most three values plus the terminator can reach
            // here.
            if (n > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }

            // the last character is the terminator and is not counted
            n -= 1;

            // n now counts the real characters before the terminator, from 0 to 3.
            String encoded = encodeChunk(content, 0);

            // Padding is dropped when more input follows or all three slots hold data.
            if (context.hasMoreCharacters() || n > 2) {
                addPadding = false;
            }

            if (n <= 2) {
                context.updateSymbolInfo(context.getCodewordCount() + n);
                lenByte = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                // With at least three codewords free after the n characters, the packed group is
                // written instead of padding.
                if (lenByte >= 3) {
                    context.updateSymbolInfo(context.getCodewordCount() + encoded.length());
                    addPadding = false;
                }
            }

            if (addPadding) {
                // The n characters are handed back by moving pos so the next encoder reads them
                // again.
                context.resetSymbolInfo();
                context.pos -= n;
            } else {
                context.writeCodewords(encoded);
            }
        } finally {
            // Runs on every exit, including the early return, and switches the context to encoder
            // 0.
            context.signalEncoderChange(0);
        }
    }

    @Override
    public void encode(final EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();

            appendEncodedChar(c, buffer);
            context.pos++;

            int count = buffer.length();
            // Every fourth value flushes three characters and empties the buffer.
            if (count >= 4) {
                String encoded = encodeChunk(buffer, 0);
                context.writeCodewords(encoded);
                buffer.delete(0, 4);

                // The look-ahead uses the current position; any answer other than this encoder's
                // mode stops the loop right after a flush.
                int newMode = EncodingHelper.lookAheadTest(context.getMessage(), context.pos, getChunkSize());
                if (newMode != getChunkSize()) {
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }

        // The terminator is 0x1f, so it packs as value 31 with the leftover values.
        buffer.append((char) 0x1f); // terminator for the remaining chunk
        writeChunk(context, buffer);
    }

    public int getChunkSize() {
        return 4;
    }
}
