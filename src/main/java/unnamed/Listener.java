/*
 * Callback contract that receives each event payload through one method.
 */
package unnamed;

public interface Listener {
    void onEvent(EventPayload event);
}
