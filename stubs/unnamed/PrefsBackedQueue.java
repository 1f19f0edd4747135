// Stand-in for Firebase Messaging's SharedPreferencesQueue (package-private in the served library): a
// queue of strings kept in one preference, joined by a separator and saved on the executor.
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Firebase Messaging's queue can also remove and list items, but this stub only reads the head and
 * appends, so an entry once stored is never dropped from the preference.
 */
public final class PrefsBackedQueue {
    private final SharedPreferences prefs;
    private final String key;
    private final String separator;
    private final Executor executor;
    private final ArrayDeque<String> items = new ArrayDeque<>();

    private PrefsBackedQueue(SharedPreferences prefs, String key, String separator, Executor executor) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    public static PrefsBackedQueue create(SharedPreferences prefs, String key, String separator, Executor executor) {
        PrefsBackedQueue queue = new PrefsBackedQueue(prefs, key, separator, executor);
        synchronized (queue.items) {
            String stored = prefs.getString(key, "");
            if (!stored.isEmpty() && stored.contains(separator)) {
                for (String item : stored.split(separator, -1)) {
                    if (!item.isEmpty()) {
                        queue.items.add(item);
                    }
                }
            }
        }
        return queue;
    }

    public String peek() {
        synchronized (items) {
            return items.peek();
        }
    }

    public boolean add(String item) {
        if (item == null || item.isEmpty() || item.contains(separator)) {
            return false;
        }
        synchronized (items) {
            boolean added = items.add(item);
            if (added) {
                save();
            }
            return added;
        }
    }

    private void save() {
        StringBuilder text = new StringBuilder();
        for (String item : items) {
            text.append(item).append(separator);
        }
        final String value = text.toString();
        executor.execute(() -> prefs.edit().putString(key, value).commit());
    }
}
