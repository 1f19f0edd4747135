/*
 * Holds, in final fields, a timestamp with a size, flags, width, height, two scale factors and a
 * depth, plus nested Size and Flags holders; isExpired compares only the timestamp.
 */
package unnamed;

public class ExpiringEntry {

    public final long timestamp;

    public final Size size;

    public final Flags flags;

    public final int width;

    public final int height;

    public final double scaleX;

    public final double scaleY;

    public final int depth;

    public ExpiringEntry(
            long timestamp,
            Size size,
            Flags flags,
            int width,
            int height,
            double scaleX,
            double scaleY,
            int depth
    ) {
        this.timestamp = timestamp;
        this.size = size;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.depth = depth;
    }

    /**
     * @return true if the timestamp lies before the given time.
     */
    public boolean isExpired(long now) {
        // The comparison is strict: with timestamp 500, isExpired(500) is false and isExpired(501)
        // is true.
        return this.timestamp < now;
    }

    /**
     * Width and height pair set once in its constructor, separate from the entry's own width and
     * height fields.
     */
    public static class Size {
        public final int width;

        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class Flags {
        public final boolean visible;

        public final boolean locked;

        public final boolean selected;

        public Flags(boolean visible, boolean locked, boolean selected) {
            this.visible = visible;
            this.locked = locked;
            this.selected = selected;
        }
    }
}
