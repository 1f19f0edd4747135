// Stand-in for an SDK holder of a releasable session (obfuscated, not served).
package unnamed;

public class SessionHolder {
    /** A session that can be released. */
    public interface ReleasableSession {
        void release();
    }

    public final ReleasableSession session;

    public SessionHolder(ReleasableSession session) {
        this.session = session;
    }
}
