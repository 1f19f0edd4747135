package unnamed;

/** Told by TokenManager when a refresh fails (with a message for the member) and when one succeeds. */
public interface RefreshErrorReporter {
    void report(String message);

    void clearError();
}
