/*
 * Every public entry point fetches the token asynchronously and routes it to add, delete or a
 * login-state choice. Each path ends in syncToken, which sends the token, the user's access token
 * and the action through ApiService, and PushCallback reports the response. Failed or empty token
 * fetches are logged and stop there, so no request is made. Only the login-state path passes a
 * callback, and that callback is what records the token as synced.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.Task;
import com.valdavel.supertaste.app.SuperTasteApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds and deletes the FCM token at the legacy SNS endpoint.
 *
 * The last synced token is kept in SharedPreferences so that a login-state
 * sync with an unchanged token is skipped.
 */
public final class LegacySnsManager {

    private static final String TAG = "LegacySnsManager";
    private static final String PREFS_NAME = "legacy_sns_prefs";
    private static final String KEY_LAST_TOKEN = "last_synced_token";

    public static final LegacySnsManager INSTANCE = new LegacySnsManager();

    /**
     * Lazy, so the preferences file is opened on the first getPrefs call rather than when the
     * class loads.
     */
    public static final Lazy prefsLazy = LazyKt.lazy(LegacySnsManager::openSharedPrefs);

    public static SharedPreferences openSharedPrefs() {
        return SuperTasteApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    /**
     * Fetches the FCM token and adds or deletes it depending on the login state.
     */
    public final void syncCurrentToken() {
        fetchFcmToken(token -> syncByLoginState((String) token));
    }

    /**
     * Fetches the FCM token and adds it.
     */
    public final void addCurrentToken() {
        fetchFcmToken(token -> addToken((String) token));
    }

    /**
     * Fetches the FCM token and deletes it.
     */
    public final void removeCurrentToken() {
        fetchFcmToken(token -> removeToken((String) token));
    }

    public final void fetchFcmToken(Function1 onTokenReady) {
        // The Tasks API runs a listener added without an executor on the main thread.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task ->
                onFcmTokenFetched(onTokenReady, task));
    }

    /**
     * This is the only place the token reaches onTokenReady, and it only happens for a successful,
     * non-empty result.
     */
    public static void onFcmTokenFetched(Function1 onTokenReady, Task task) {
        if (!task.isSuccessful()) {
            Throwable error = task.getException();
            AdLogger.log(TAG, "fetch fcm token failed: " + (error != null ? error.getMessage() : null));
            return;
        }

        String token = (String) task.getResult();
        if (token == null || token.length() == 0) {
            AdLogger.log(TAG, "fetch fcm token: empty token");
            return;
        }

        onTokenReady.invoke(token);
    }

    public static Unit addToken(String token) {
        // Mask 4 makes syncTokenWithDefaults pass a null callback, so plain add and delete
        // requests never update the stored token.
        syncTokenWithDefaults(INSTANCE, token, "add", null, 4, null);
        return Unit.INSTANCE;
    }

    public static Unit removeToken(String token) {
        syncTokenWithDefaults(INSTANCE, token, "del", null, 4, null);
        return Unit.INSTANCE;
    }

    public static Unit syncByLoginState(String token) {
        LegacySnsManager manager = INSTANCE;

        String lastToken = manager.getPrefs().getString(KEY_LAST_TOKEN, null);
        // areEqual also treats two nulls as equal. Here the token is always non-empty, so on first
        // use with no stored token the sync proceeds.
        if (Intrinsics.areEqual(token, lastToken)) {
            AdLogger.log(TAG, "syncByLoginState skipped: token unchanged");
            return Unit.INSTANCE;
        }

        // Logged-in users get "add" and logged-out users get "del" for the same token.
        String action = LoginManager.Companion.get().isLoggedIn() ? "add" : "del";
        manager.syncToken(token, action, success -> onTokenSynced(token, (Boolean) success));
        return Unit.INSTANCE;
    }

    public static final Unit onTokenSynced(String token, boolean success) {
        if (success) {
            // The token is stored only after a 2xx response. A failure leaves the old value, so
            // the next sync retries. apply writes asynchronously.
            INSTANCE.getPrefs().edit().putString(KEY_LAST_TOKEN, token).apply();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls syncToken without a callback when bit 4 of the mask is set.
     */
    public static void syncTokenWithDefaults(LegacySnsManager manager, String regId, String act,
                                             Function1 cb, int defaultsMask, Object marker) {
        // cb is passed through when bit 4 is clear. marker is not read.
        manager.syncToken(regId, act, (defaultsMask & 4) != 0 ? null : cb);
    }

    /**
     * Adds or deletes the token at the SNS server.
     */
    public final void syncToken(String regId,
                                String act,
                                Function1 cb) {
        LoginManager loginManager = LoginManager.Companion.get();
        String accessToken = loginManager.getAccessToken();
        // A null access token is sent as an empty string, so the request is still made when nobody
        // is logged in.
        if (accessToken == null) accessToken = "";

        ApiService client = ApiClientProvider.getInstance().getClient();
        // The call is queued asynchronously. PushCallback logs the outcome and passes success or
        // failure to cb when cb is not null.
        client.toPushToken("a", regId, accessToken, act)
                .enqueue(new PushCallback(act, cb));
    }
}
