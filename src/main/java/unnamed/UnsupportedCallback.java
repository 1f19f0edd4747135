package unnamed;

// No listener is attached: each callback wraps its payload and then fails with a NullPointerException.
public final class UnsupportedCallback extends CallbackBase {
    @Override
    public final void onPayloadReceived(PayloadData payload) {
        new PayloadWrapper(payload);
        throw null;
    }

    @Override
    public final void onPayloadUpdated(PayloadData payload) {
        new PayloadWrapper(payload);
        throw null;
    }

    @Override
    public final void onPayloadRemoved(PayloadData payload) {
        new PayloadWrapper(payload);
        throw null;
    }

    /**
     * Both arguments are ignored, and the instance keeps no reference to the host or listener.
     */
    UnsupportedCallback(CallbackHost host, CallbackHost.Listener listener) {
    }
}
