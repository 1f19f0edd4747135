/*
 * Builds a lazy sequence from a seed function and a step function. Each iterator first calls
 * first, then passes each value to next, and stops at the first null. Every iterator() call starts
 * over from first, so values are computed again rather than cached.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Sequence {

    public final Function0 first;
    public final Function1 next;

    public SequenceIterable(Function0 first, Function1 next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator iterator() {

        final class SequenceIterator implements Iterator, KMappedMarker {
            private Object nextValue;
            /**
             * State codes: -2 before the seed, -1 when the next value must be computed from the
             * last one, 0 when finished, 1 when a value is ready.
             */
            private int state = -2;

            private final void computeNext() {
                Object value;
                if (this.state == -2) {
                    value = first.invoke();
                } else {
                    value = next.invoke(this.nextValue);
                }

                this.nextValue = value;
                // A null result ends iteration, and a null seed gives an empty sequence. For
                // example, if first gives 1 and next gives x+1 up to 3 and then null, the iterator
                // yields 1, 2 and 3.
                this.state = this.nextValue == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                // Computes at most one value and caches it, so repeated hasNext calls do not call
                // next again.
                if (this.state < 0) {
                    this.computeNext();
                }

                return this.state == 1;
            }

            @Override
            public Object next() {
                if (this.state < 0) {
                    this.computeNext();
                }

                // Exhausted, so control passes to NoSuchElementThrower.
                if (this.state == 0) {
                    NoSuchElementThrower.throwNoSuchElement();
                    return null;
                } else {
                    Object value = this.nextValue;
                    // Marks the value as consumed; the following call computes its successor from
                    // nextValue, which still holds it.
                    this.state = -1;
                    return value;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return (Iterator) (new SequenceIterator());
    }
}
