/*
 * Listener registration that keeps a RegistrationSet.Builder alongside the holder, features, flag
 * and code it passes to ListenerRegistration; register hands the client and task source to the
 * register call obtained for that builder.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ForwardingNode extends ListenerRegistration {
	public final RegistrationSet.Builder listener;

	public ForwardingNode(RegistrationSet.Builder builder, ListenerHolder handle, Feature[] features, boolean flag, int code) {
		super(handle, features, flag, code);
		listener = builder;
	}

	@Override
	public final void register(ApiSpec.Client client, TaskCompletionSource taskSource) {
		((RegistrationSet.Builder) null).getRegisterCall(listener).accept(client, taskSource);
	}
}
