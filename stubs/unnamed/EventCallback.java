// Stand-in for an SDK event callback (obfuscated, not served).
package unnamed;

public interface EventCallback {
    void onEvent(EventPayload event, int reason);
}
