/*
 * Callback that takes a query string together with a Listener.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(String query, Listener listener);
}
