// Stand-in for ZXing's PDF417 BarcodeRow (not served): one row of modules, scaled on output.
package unnamed;

public final class ByteBlock {
    private final byte[] row;
    private int currentLocation;

    public ByteBlock(int width) {
        row = new byte[width];
    }

    public void set(int x, boolean black) {
        row[x] = (byte) (black ? 1 : 0);
    }

    /** Appends a bar of the given width. */
    public void addBar(boolean black, int width) {
        for (int i = 0; i < width; i++) {
            set(currentLocation++, black);
        }
    }

    /** The row with each module repeated scale times. */
    public byte[] scaledRow(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
