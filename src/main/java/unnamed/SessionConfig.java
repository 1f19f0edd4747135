/*
 * Read-only view of one session's context, ID and two Logger2 stores. create passes all four
 * values to SessionConfigImpl, the concrete class behind the getters.
 */
package unnamed;

import android.content.Context;

public abstract class SessionConfig {
    public static SessionConfig create(Context context, Logger2 primaryStore, Logger2 secondaryStore, String sessionId) {
        return new SessionConfigImpl(context, primaryStore, secondaryStore, sessionId);
    }

    public abstract Context getContext();

    public abstract String getSessionId();

    public abstract Logger2 getPrimaryStore();

    public abstract Logger2 getSecondaryStore();
}
