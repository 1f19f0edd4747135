/*
 * Yields start, start+step and so on up to last, where last must be hit exactly: 1 to 7 by 3 gives
 * 1, 4, 7.
 */
package unnamed;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    public final long step;
    public final long end;
    public boolean hasRemaining;
    public long next;

    public LongRangeIterator(long start, long last, long step2) {
        this.step = step2;
        this.end = last;
        boolean z = true;
        // Empty when start lies past last in the step's direction, e.g. 5 to 1 with step 1; next
        // then equals end, so nextLong finds nothing left.
        if (step2 <= 0 ? start < last : start > last) {
            z = false;
        }
        this.hasRemaining = z;
        this.next = !z ? last : start;
    }

    public boolean hasNext() {
        return this.hasRemaining;
    }

    public long nextLong() {
        long value = this.next;
        if (value == this.end) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
                return value;
            }
            NoSuchElementThrower.throwNoSuchElement();
            return 0L;
        }
        this.next = this.step + value;
        return value;
    }
}
