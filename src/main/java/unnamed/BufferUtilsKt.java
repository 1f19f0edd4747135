/*
 * Guesses whether a buffer holds text by copying at most its first 64 bytes and reading up to 16
 * UTF-8 code points from that copy; copyTo leaves the buffer's own bytes unread.
 */
package unnamed;

import java.io.EOFException;

public abstract class BufferUtilsKt {
    public static final boolean isPlainText(okio.Buffer $this$isPlainText) {
        $this$isPlainText.getClass();
        try {
            // never taken; lets the EOFException below be caught
            if (false) {
                throw (EOFException) null;
            }
            okio.Buffer prefix = new okio.Buffer();
            $this$isPlainText.copyTo((okio.Buffer)prefix, 0L, kotlin.ranges.RangesKt.coerceAtMost($this$isPlainText.size(), 64L));

            for(int i = 0; i <= 15; ++i) {
                if (prefix.exhausted()) {
                    return true;
                }

                int codePoint = prefix.readUtf8CodePoint();
                // Whitespace controls such as tab or newline pass, while a control such as NUL
                // gives false. An empty buffer exhausts the prefix on the first pass and gives
                // true.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
        }
        // Reached only when reading the prefix throws EOFException.
        return false;
    }
}
