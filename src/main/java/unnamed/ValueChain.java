package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Callers either take the next value or resolve one from a Continuation.
 */
public interface ValueChain
{
    Object next();

    Object resolve(final Continuation batch);
}
