package unnamed;

/** Callback of a {@link CallWrapper}, called on the main thread. */
public interface RequestCallback {
    void onResponse(CallWrapper call, ApiResponse response);

    void onFailure(CallWrapper call, Throwable error);
}
