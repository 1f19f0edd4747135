/*
 * Tracks a byte limit against a count of retired bytes; popLimit installs a new limit, recomputes
 * how many retired bytes lie beyond it, and hands back the limit it replaced.
 */
package unnamed;

public final class ByteStreamReader extends ByteReaderBase {
    public int bufferSizeAfterLimit;
    public int totalBytesRetired;
    /**
     * Starts at Integer.MAX_VALUE, so nothing counts as past the limit until popLimit sets one.
     */
    public int currentLimit = Integer.MAX_VALUE;


    public ByteStreamReader(byte[] buf, int off, int end, boolean bufferIsImmutable, RecyclerHandle recycler) {
        super(null);
        this.totalBytesRetired = 0;
    }

    /**
     * Discards the current limit, returning the previous limit.
     */
    public final int popLimit(int byteLimit) {
        int oldLimit = this.currentLimit;
        this.currentLimit = byteLimit;

        // Example: with 100 bytes retired and a new limit of 60, bufferSizeAfterLimit becomes 40;
        // a limit of 100 or more gives 0.
        if (this.totalBytesRetired > this.currentLimit) {
            this.bufferSizeAfterLimit = this.totalBytesRetired - this.currentLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }

        return oldLimit;
    }

}
