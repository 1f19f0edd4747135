package unnamed;

import java.io.Serializable;

/**
 * Wraps a {@link ValueProvider} unless it is already wrapped.
 */
public abstract class ValueWrappers {

  public static ValueProvider wrap(ValueProvider value) {
    // already wrapped
    if (value instanceof CachingProvider) {
      return value;
    } else if (value instanceof SerializableCachingProvider) {
      return value;
    }

    // Serializable values get the serializable wrapper, so the result stays serializable.
    if (value instanceof Serializable) {
      return new SerializableCachingProvider(value);
    } else {
      return new CachingProvider(value);
    }
  }

}
