package unnamed;

public final class ForwardingNode extends ListenerRegistration {
	public final RegistrationSet.Builder listener;

	public ForwardingNode(RegistrationSet.Builder builder, ListenerHandle handle, ApiFeature[] features, boolean flag, int code) {
		super(handle, features, flag, code);
		listener = builder;
	}

	@Override
	public final void register(ApiSpec.Client client, p95 taskSource) {
		((RegistrationSet.Builder) null).getRegisterCall(listener).accept(client, taskSource);
	}
}
