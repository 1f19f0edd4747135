package unnamed;

/** Provides the object for an index. */
public interface IndexedProvider {

  /**
   * The valid index range and the result for an unknown index are left to each implementation.
   */
  Object getItem(int index);
}
