// Stand-in for the generated (AutoValue) implementation of SessionConfig (obfuscated, not served): holds
// the four values.
package unnamed;

import android.content.Context;

final class SessionConfigImpl extends SessionConfig {
    private final Context context;
    private final Logger2 primaryStore;
    private final Logger2 secondaryStore;
    private final String sessionId;

    SessionConfigImpl(Context context, Logger2 primaryStore, Logger2 secondaryStore, String sessionId) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.sessionId = sessionId;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public Logger2 getPrimaryStore() {
        return primaryStore;
    }

    @Override
    public Logger2 getSecondaryStore() {
        return secondaryStore;
    }
}
