/*
 * Forwards each state change to the host's Handler as message code 1, with the boolean as its
 * object.
 */
package unnamed;

public final class MessageNotifier implements StateWatcher.Listener {
	public final HandlerHost host;

	public MessageNotifier(HandlerHost host) {
		this.host = host;
	}

	@Override
	public final void onStateChanged(boolean state) {
		HandlerHost target = host;
		HandlerHost.getHandler(target).sendMessage(HandlerHost.getHandler(target).obtainMessage(1, state));
	}
}
