// Stand-in for Firebase Installations' PersistedInstallationEntry (not served): the state of the
// installation and its id.
package unnamed;

public class FetchResult {
    /** The registration states of an installation. */
    public enum State { NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    private final String id;
    private final State state;

    public FetchResult(String id, State state) {
        this.id = id;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public boolean isRegistered() {
        return state == State.REGISTERED;
    }

    public boolean isUnregistered() {
        return state == State.UNREGISTERED;
    }

    public boolean isPendingGeneration() {
        return state == State.NOT_GENERATED;
    }
}
