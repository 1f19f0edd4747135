package unnamed;

public final class SourceStage extends PendingCall {
	public final ListenerRegistrationHolder source;

	public SourceStage(ListenerRegistrationHolder holder, p95 taskSource) {
		super(3, taskSource);
		this.source = holder;
	}

	@Override
	public final ApiFeature[] getRequiredFeatures(ApiConnection connection) {
		return this.source.registration.getFeatures();
	}

	@Override
	public final boolean autoResolvesFeatures(ApiConnection connection) {
		return this.source.registration.autoResolvesFeatures();
	}

	@Override
	public final void execute(ApiConnection connection) {
		this.source.registration.register(connection.getClient(), this.taskSource);
		ListenerHandle.Key key = this.source.registration.getListenerKey();
		if (key != null) {
			connection.getListeners().put(key, this.source);
		}
	}

	@Override
	public final void onStatus(CallStatus status, boolean flag) {
	}
}
