/*
 * Closed range of longs with step 1, empty whenever first is greater than last. All empty ranges
 * compare equal and share one hash, whatever their bounds.
 */
package unnamed;

import kotlin.ranges.LongProgression;

public final class LongRange extends LongProgression implements ClosedRange<Long> {
    public static final Companion Companion = new Companion(null);
    /**
     * Bounds 1 and 0 make this empty, since first exceeds last.
     */
    public static final LongRange EMPTY = new LongRange(1, 0);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public Long getStart() {
        return Long.valueOf(getFirst());
    }

    @Override
    public Long getEndInclusive() {
        return Long.valueOf(getLast());
    }

    public boolean equals(Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        }
        // Bounds are ignored once both ranges are empty, so 5..2 equals 1..0.
        if (isEmpty() && ((LongRange) other).isEmpty()) {
            return true;
        }
        return getFirst() == ((LongRange) other).getFirst() && getLast() == ((LongRange) other).getLast();
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound is folded to 32 bits by XOR of its high and low halves. For example, 1..3
        // gives 31*1+3 = 34.
        return (int) (31L * (getFirst() ^ getFirst() >>> 32) + (getLast() ^ getLast() >>> 32));
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
