package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CollectionUtils {

  /** Creates a new {@link LinkedHashMap} sized for the expected number of entries. */
  public static LinkedHashMap newLinkedHashMapWithCapacity(int expectedSize) {
    return new LinkedHashMap<>(
        expectedSize < 3
            ? expectedSize + 1
            : (expectedSize < 1073741824
                ? (int) (expectedSize / 0.75F + 1.0F)
                : Integer.MAX_VALUE));
  }

  /** Returns true if there are any duplicate items in the list. */
  public static boolean hasDuplicates(List list) {
    if (list.size() < 2) {
      return false; // Lists with length of 0 or 1 cannot contain duplicates.
    }
    HashSet uniqueObjects = new HashSet(list);
    return list.size() != uniqueObjects.size();
  }

  /**
   * Creates a new list with the specified capacity. If capacity is 0 then it will return an
   * immutable list.
   */
  public static List newListWithCapacity(int size) {
    return size == 0 ? Collections.EMPTY_LIST : new ArrayList(size);
  }
}
