/*
 * Gives each thread its own Random through RandomThreadLocal, so getRandom never hands one Random
 * to two threads. The first call on a thread creates its instance.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final RandomThreadLocal randomHolder;

    public RandomProvider() {
        this.randomHolder = new RandomThreadLocal();
    }

    @Override
    public Random getRandom() {
        return (Random)this.randomHolder.get();
    }
}
