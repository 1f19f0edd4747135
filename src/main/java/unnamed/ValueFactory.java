/*
 * A single-method interface that takes a boolean and a kotlin Continuation and returns Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueFactory {
    public abstract Object create(boolean flag, Continuation batch);
}
