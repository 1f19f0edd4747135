package unnamed;

import net.openid.appauth.AuthState;

import org.json.JSONException;

/** TokenManager's view of the SessionStore: the stored JSON read back as a TokenSession. */
public final class TokenStore {
    public final SessionStore sessionStore;

    public TokenStore(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    /** Null when nothing is stored or the stored JSON no longer parses. */
    public TokenSession load() {
        String json = sessionStore.load();
        if (json == null) {
            return null;
        }
        try {
            return new TokenSession(AuthState.jsonDeserialize(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void save(String authStateJson) {
        sessionStore.save(authStateJson);
    }

    public void clear() {
        sessionStore.clear();
    }
}
