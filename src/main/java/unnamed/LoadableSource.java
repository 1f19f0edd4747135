package unnamed;

public interface LoadableSource extends BackgroundJob {
    Object getResult();

    /**
     * The callback is resumed when the result becomes available.
     */
    Object awaitResult(ResumeCallback callback);
}
