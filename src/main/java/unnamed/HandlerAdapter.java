/*
 * Adapts an EventHandler to the EventCallback interface by passing each event and its reason code
 * straight to handleEvent.
 */
package unnamed;

public final class HandlerAdapter implements EventCallback {
  public final EventHandler handler;

  public HandlerAdapter(EventHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onEvent(EventPayload event, int reason) {
    handler.handleEvent(event, reason);
  }
}
