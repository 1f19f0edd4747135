/*
 * Releases the session held by an object that must be a SessionHolder.
 */
package unnamed;

public final class SessionReleaser extends ObjectReleaser {
    @Override
    public final void release(Object object) {
        ((SessionHolder) object).session.release();
    }
}
