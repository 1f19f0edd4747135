package unnamed;

import java.util.Set;

/**
 * Callbacks for status, request and set updates.
 */
public interface Callbacks {
  /**
   * Called with a status code.
   */
  void onStatus(int status);

  /**
   * Called with a request.
   */
  void onRequest(QueryRequest request);

  /**
   * Called when a set changes.
   */
  void onSetChanged(ResultGroup set, Set changedDescendants);
}
