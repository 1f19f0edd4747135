// Stand-in for an SDK event handler (obfuscated, not served).
package unnamed;

public interface EventHandler {
    void handleEvent(EventPayload event, int reason);
}
