/*
 * Reads, writes and removes one JSON string under the key auth_state in the given preferences.
 */
package unnamed;

import android.content.SharedPreferences;

/** Keeps the signed-in member's AuthState, serialized as JSON, in the CIAM preferences. */
public final class SessionStore {
    public static final String KEY = "auth_state";
    public final SharedPreferences preferences;

    public SessionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String load() {
        // Gives null when nothing has been saved, or after clear.
        return preferences.getString(KEY, null);
    }

    public void save(String authStateJson) {
        // apply() writes to disk in the background, but load() sees the new value at once.
        preferences.edit().putString(KEY, authStateJson).apply();
    }

    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}
