/*
 * Declares list operations that each find a list by message object and long offset.
 */
package unnamed;

import java.util.List;

public interface ListAccessor {
  List mutableListAt(Object message, long offset);
  void mergeListsAt(Object msg, Object otherMsg, long offset);

  void makeImmutableListAt(Object message, long offset);
}
