package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.valdavel.supertaste.app.SuperTasteApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Remote Config: FirebaseRemoteConfig when the process has a default FirebaseApp with an API
 * key; without one (no Firebase project configured) the defaults set here are the values, and a fetch
 * succeeds with nothing new.
 */
public final class RemoteConfigClient {
    private static RemoteConfigClient instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();

    private RemoteConfigClient(Context context) {
        this.context = context;
    }

    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) {
            instance = new RemoteConfigClient(SuperTasteApplication.getAppContext());
        }
        return instance;
    }

    /** The Firebase instance, or null when no default FirebaseApp with an API key was initialized. */
    private FirebaseRemoteConfig firebase() {
        if (context == null || FirebaseApp.getApps(context).isEmpty()
                || FirebaseApp.getInstance().getOptions().getApiKey() == null) {
            return null;
        }
        return FirebaseRemoteConfig.getInstance();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        FirebaseRemoteConfig firebase = firebase();
        return firebase != null ? firebase.setConfigSettingsAsync(settings) : Tasks.forResult(null);
    }

    /** Defaults from an XML resource (res/xml, a defaultsMap of entry key/value). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        FirebaseRemoteConfig firebase = firebase();
        if (firebase != null) {
            return firebase.setDefaultsAsync(resourceId);
        }
        defaults.putAll(DefaultsXmlParser.getDefaultsFromXml(context, resourceId));
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        FirebaseRemoteConfig firebase = firebase();
        return firebase != null ? firebase.fetch(minimumFetchIntervalInSeconds) : Tasks.forResult(null);
    }

    /** True when fetched values became active; without Firebase there are none. */
    public Task<Boolean> activate() {
        FirebaseRemoteConfig firebase = firebase();
        return firebase != null ? firebase.activate() : Tasks.forResult(false);
    }

    /** The value of the key, or "" when neither a fetch nor the defaults hold it. */
    public String getString(String key) {
        FirebaseRemoteConfig firebase = firebase();
        if (firebase != null) {
            return firebase.getString(key);
        }
        String value = defaults.get(key);
        return value != null ? value : FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING;
    }
}
