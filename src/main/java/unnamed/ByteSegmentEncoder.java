/*
 * Writes count bytes of text, starting at offset, into a BitBuffer as 8-bit values that follow
 * 5-bit headers. toString shows the inclusive range; for example offset 5 and count 3 give <5::7>.
 */
package unnamed;

public final class ByteSegmentEncoder extends Encoder {
    public final short offset;
    public final short count;

    public ByteSegmentEncoder(Encoder parent, int offset, int count) {
        super(parent);
        // Narrowed to short, so values above 32767 wrap.
        this.offset = (short) offset;
        this.count = (short) count;
    }

    @Override
    public void encode(BitBuffer bits, byte[] text) {
        for (int i = 0; i < count; i++) {
            // Traces: count 20 gets one header, 31 then 20. Count 40 gets 31 and 31 before byte 0,
            // then 31 and 9 before byte 31. Count 100 gets 31 and then 69 in 16 bits before byte 0
            // only.
            if (i == 0 || (i == 31 && count <= 62)) {
                // We need a header before the first character, and before
                // character 31 when the total count is at most 62
                bits.appendBits(31, 5);
                if (count > 62) {
                    bits.appendBits(count - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(count, 31), 5);
                } else {
                    bits.appendBits(count - 31, 5);
                }
            }
            bits.appendBits(text[offset + i], 8);
        }
    }

    @Override
    public String toString() {
        return '<' + Integer.toString(offset) + "::" + (offset + count - 1) + '>';
    }
}
