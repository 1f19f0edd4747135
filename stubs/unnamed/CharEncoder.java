// Stand-in for ZXing's DataMatrix Encoder interface (ZXing is not served): one text mode's encoder.
package unnamed;

public interface CharEncoder {
    int getChunkSize();

    void encode(EncoderContext context);
}
