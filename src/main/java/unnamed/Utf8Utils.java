/*
 * Counts how many bytes a range of a string's UTF-16 chars takes when encoded as UTF-8, without
 * encoding it. Chars below 0x80 count 1, below 0x800 count 2, other non-surrogates count 3, a
 * valid surrogate pair counts 4 and a lone surrogate counts 1. utf8Length$default fills in default
 * bounds from a bit mask before delegating.
 */
package unnamed;

@SuppressWarnings("ALL")
public abstract class Utf8Utils {

    public static final long utf8Length(String string, int beginIndex, int endIndex) {
        // Dereferences the string so a null input fails before the bounds checks.
        string.getClass();
        // Each failed precondition reports through a fail helper and yields 0 only if that helper
        // returns.
        if (beginIndex < 0) {
            IndexChecks.fail("beginIndex < 0: ", beginIndex);
            return 0L;
        }
        if (endIndex < beginIndex) {
            preconditions.fail("endIndex < beginIndex: ", endIndex, " < ", beginIndex);
            return 0L;
        }
        if (endIndex > string.length()) {
            preconditions.fail("endIndex > string.length: ", endIndex, " > ", string.length());
            return 0L;
        }
        int index = beginIndex;

        long utf8Length = 0;

        while (index < endIndex) {
            char current = string.charAt(index);
            // For example, "aé€" counts 1 + 2 + 3 = 6 bytes.
            if (current < 128) {
                ++utf8Length;
            } else if (current < 2048) {
                utf8Length += 2L;
            } else if (current < '\ud800' || current > '\udfff') {
                utf8Length += 3L;
            } else {
                // a valid surrogate pair takes 4 bytes, a lone surrogate is counted as 1
                int next = index + 1;
                // A high surrogate at the last index of the range has no partner, so '\0' stands
                // in and the char counts as lone.
                char low = next < endIndex ? string.charAt(next) : '\0';
                if (current <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                    utf8Length += 4L;
                    index += 2;
                    continue;
                }
                ++utf8Length;
                index = next;
                continue;
            }
            ++index;
        }
        return utf8Length;
    }

    public static long utf8Length$default(String string, int beginIndex, int endIndex, int mask, Object unused) {
        // Bit 1 defaults beginIndex to 0 and bit 2 defaults endIndex to the string's length, so
        // mask 3 measures the whole string.
        if ((mask & 1) != 0) {
            beginIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = string.length();
        }
        return utf8Length(string, beginIndex, endIndex);
    }
}
