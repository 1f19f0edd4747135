/*
 * Pending call that carries out a listener registration held by a ListenerRegistrationHolder. Its
 * required features and auto-resolution come from that registration. execute registers on the
 * connection's client with this call's task source, then records the holder in the connection's
 * listener map. Status callbacks are ignored.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SourceStage extends PendingCall {
	public final ListenerRegistrationHolder source;

	public SourceStage(ListenerRegistrationHolder holder, TaskCompletionSource taskSource) {
		super(3, taskSource);
		this.source = holder;
	}

	@Override
	public final Feature[] getRequiredFeatures(ApiConnection connection) {
		return this.source.registration.getFeatures();
	}

	@Override
	public final boolean autoResolvesFeatures(ApiConnection connection) {
		return this.source.registration.autoResolvesFeatures();
	}

	@Override
	public final void execute(ApiConnection connection) {
		this.source.registration.register(connection.getClient(), this.taskSource);
		ListenerHolder.ListenerKey key = this.source.registration.getListenerKey();
		// Registrations with no listener key are not tracked.
		if (key != null) {
			connection.getListeners().put(key, this.source);
		}
	}

	@Override
	public final void onStatus(Status status, boolean flag) {
	}
}
