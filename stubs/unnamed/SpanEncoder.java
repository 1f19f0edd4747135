// Stand-in for ZXing's Aztec SimpleToken (not served): writes one value of a given bit count.
package unnamed;

public final class SpanEncoder extends Encoder {
    public final short value;
    public final short bitCount;

    public SpanEncoder(Encoder parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void encode(BitBuffer out, byte[] data) {
        out.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        int v = value & ((1 << bitCount) - 1);
        return '<' + Integer.toBinaryString(v | (1 << bitCount)).substring(1) + '>';
    }
}
