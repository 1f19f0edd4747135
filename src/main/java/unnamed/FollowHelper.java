/*
 * Keeps the ids of followed talents as one string set in private SharedPreferences. follow and
 * unfollow rewrite that set and then set the given check box. isFollowing reads the same set
 * through the application context. An item with a null id is never stored and never reported as
 * followed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.valdavel.supertaste.app.SuperTasteApplication;

import java.util.HashSet;
import java.util.Set;

/** The talents the member follows, kept on the device by id; the checkbox shows the state. */
public final class FollowHelper {
    private static final String PREFS = "follow_prefs";
    private static final String KEY = "followed_ids";

    private FollowHelper() {
    }

    public static void follow(Context context, TrackItem item, CheckBox checkBox) {
        update(context, item, true);
        checkBox.setChecked(true);
    }

    public static void unfollow(Context context, TrackItem item, CheckBox checkBox) {
        update(context, item, false);
        checkBox.setChecked(false);
    }

    public static boolean isFollowing(TrackItem item) {
        // With no context, prefs falls back to the application's context. If that is also null,
        // the answer is false.
        SharedPreferences prefs = prefs(null);
        return prefs != null && item.getId() != null && prefs.getStringSet(KEY, new HashSet<>()).contains(item.getId());
    }

    private static void update(Context context, TrackItem item, boolean followed) {
        SharedPreferences prefs = prefs(context);
        if (prefs == null || item.getId() == null) {
            return;
        }
        // A copy is edited because Android requires that the set returned by getStringSet not be
        // modified. apply writes the new set to disk in the background.
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY, new HashSet<>()));
        if (followed) {
            ids.add(item.getId());
        } else {
            ids.remove(item.getId());
        }
        prefs.edit().putStringSet(KEY, ids).apply();
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context != null ? context.getApplicationContext() : SuperTasteApplication.getAppContext();
        return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
