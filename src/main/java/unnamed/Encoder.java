package unnamed;

public abstract class Encoder {
  /**
   * 链的起点.
   */
  public static final Encoder none = new SpanEncoder(null, 0, 0);

  public final Encoder parent;

  public Encoder(Encoder parent) {
    this.parent = parent;
  }

  /**
   * Returns a {@link SpanEncoder} chained after this encoder.
   * 返回接在此编码器之后的 {@link SpanEncoder}.
   */
  public final Encoder withSpan(int mode, int length) {
    // Links a new encoder to this one through parent; this encoder itself is left unchanged.
    return new SpanEncoder(this, mode, length);
  }

  /**
   * Returns a {@link ByteSegmentEncoder} chained after this encoder.
   * 返回接在此编码器之后的 {@link ByteSegmentEncoder}.
   */
  public final Encoder withMode(int headerLength, int startIndex) {
    return new ByteSegmentEncoder(this, headerLength, startIndex);
  }

  public final Encoder getParent() {
    return parent;
  }

  public abstract void encode(BitBuffer out, byte[] data);
}
