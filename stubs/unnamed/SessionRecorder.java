// Stand-in for the Firebase sessions/measurement recorder SessionInfo asks for ids and time (obfuscated,
// not served).
package unnamed;

public interface SessionRecorder {
    /** Makes session ids. */
    interface IdGenerator {
        String nextId();
    }

    /** Tells the time. */
    interface Clock {
        long now();
    }

    IdGenerator getIdGenerator();

    Clock getClock();
}
