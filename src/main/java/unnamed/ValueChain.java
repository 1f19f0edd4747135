package unnamed;

/**
 * Callers either take the next value or resolve one from a Batch.
 */
public interface ValueChain
{
    Object next();

    Object resolve(final Batch batch);
}
