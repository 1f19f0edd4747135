// Stand-in for a part of kotlin.io that the copy IoUtil uses (private in the served kotlin-stdlib):
// wraps a sequence so that it can be iterated only once (kotlin.sequences.constrainOnce).
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SequenceUtil {
    private SequenceUtil() {
    }

    public static LineSequence of(LineSequence sequence) {
        AtomicBoolean used = new AtomicBoolean();
        return () -> {
            if (used.getAndSet(true)) {
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            Iterator<String> iterator = sequence.iterator();
            return iterator;
        };
    }
}
