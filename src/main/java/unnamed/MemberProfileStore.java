package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.valdavel.ciam.CIAMConfig;
import com.valdavel.ciam.model.MemberProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Data repository class for managing member profile operations.
 * Responsible for fetching user information from remote sources and persisting profile data locally.
 *
 * @property config CIAM configuration object
 * @property preferences SharedPreferences for local data storage
 * @property callFactory Factory for creating HTTP client calls
 * @property logger Logger instance for internal logging operations
 * @property mainExecutor Executor that delivers request results
 * @property tokenRequester Callback to request an access token
 * @property userInfoUrlProvider Provider for the user info endpoint URL
 * @property memberProfile Current user profile (null if not logged in)
 */
public final class MemberProfileStore {
    public static final Companion Companion = new Companion(null);

    public final CIAMConfig config;
    public final SharedPreferences preferences;
    public final Call.Factory callFactory;
    public final AppLogger logger;
    public final MainExecutor mainExecutor;
    public final Function1 tokenRequester;
    public final Function0 userInfoUrlProvider;

    /**
     * The field is volatile because the main executor writes it while other threads may read it.
     * Readers see the latest reference without locking.
     */
    public volatile MemberProfile memberProfile;

    /**
     * Constructs a MemberProfileStore instance.
     * Initializes dependencies and loads any saved profile from local storage.
     *
     * @param config CIAM configuration object
     * @param preferences SharedPreferences for local data storage
     * @param callFactory Factory for creating HTTP client calls
     * @param logger Logger instance for internal logging operations
     * @param mainExecutor Executor that delivers request results
     * @param tokenRequester Callback to request an access token
     * @param userInfoUrlProvider Provider for the user info endpoint URL
     */
    public MemberProfileStore(
            CIAMConfig config,
            SharedPreferences preferences,
            Call.Factory callFactory,
            AppLogger logger,
            MainExecutor mainExecutor,
            Function1 tokenRequester,
            Function0 userInfoUrlProvider) {
        this.config = config;
        this.preferences = preferences;
        this.callFactory = callFactory;
        this.logger = logger;
        this.mainExecutor = mainExecutor;
        this.tokenRequester = tokenRequester;
        this.userInfoUrlProvider = userInfoUrlProvider;
        // The saved profile is loaded at construction, so isLoggedIn() reflects stored state right
        // away.
        loadSavedProfile();
    }

    /**
     * Sends the user info request once a token is available.
     * Uses the provided URL if there is one, otherwise the member domain's userinfo endpoint.
     */
    public static Unit fetchUserInfo(Function1 callback, MemberProfileStore store, String token) {
        // A null token reports null straight away on the caller's thread, without the main
        // executor and without a request.
        if (token == null) {
            callback.invoke(null);
            return Unit.INSTANCE;
        } else {
            String providedUrl = (String) store.userInfoUrlProvider.invoke();
            String url = providedUrl;
            // The member domain is joined with no separator, so it has to end with a slash.
            if (providedUrl == null) {
                url = store.config.getMemberDomain() + "oauth/userinfo";
            }

            Request request = new Request.Builder()
                    .url(url)
                    .header("Authorization", "Bearer " + token)
                    .build();
            // The request runs asynchronously, and ProfileCallback hands every outcome to the main
            // executor.
            FirebasePerfOkHttpClient.enqueue(store.callFactory.newCall(request), new ProfileCallback(store, callback));
            return Unit.INSTANCE;
        }
    }

    /**
     * These static accessors let ProfileCallback reach the logger and executor.
     */
    public static final AppLogger getLogger(MemberProfileStore store) {
        return store.logger;
    }

    public static final MainExecutor getMainExecutor(MemberProfileStore store) {
        return store.mainExecutor;
    }

    /**
     * Clears the current user information from memory and local storage.
     */
    public final void clearUserInfo() {
        this.memberProfile = null;
        // Memory is cleared first. apply() persists in the background, so the stored value can
        // remain briefly after this returns.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove("user_info");
        editor.apply();
    }

    /**
     * Requests the current user's profile information from the remote user info endpoint.
     * The callback will be invoked with the user's profile upon success, or null on failure.
     *
     * This function will automatically retrieve an access token using the `tokenRequester` callback.
     *
     * @param callback Callback to handle the retrieved profile information or an error
     */
    public final void requestUserInfo(Function1 callback) {
        // 將請求 token 的過程委派給 tokenRequester
        this.tokenRequester.invoke((Function1) token -> fetchUserInfo(callback, this, (String) token));
    }

    /**
     * Retrieves the current user's profile.
     *
     * @return The current `MemberProfile` instance, or `null` if the user is not logged in.
     */
    public final MemberProfile getMemberProfile() {
        return this.memberProfile;
    }

    /**
     * Checks if a valid user profile is currently loaded.
     *
     * @return `true` if a user profile exists, `false` otherwise.
     */
    public final boolean isLoggedIn() {
        return this.memberProfile != null;
    }

    /**
     * Loads the saved user profile from `SharedPreferences` and deserializes it into a `MemberProfile` object.
     * If the JSON is invalid, a failure is logged and the profile is set to `null`.
     */
    public final void loadSavedProfile() {
        String userInfoJson = this.preferences.getString("user_info", null);
        if (userInfoJson != null) {
            // An empty stored string leaves the profile unchanged without logging.
            if (userInfoJson.length() == 0) {
                return;
            }

            // An unparsable value logs and sets the profile to null, but the stored string itself
            // is kept.
            MemberProfile profile = MemberProfile.Companion.fromJson(userInfoJson);
            if (profile == null) {
                AppLogger.log(this.logger, "加載用戶信息失敗", null, 2, null);
            }

            this.memberProfile = profile;
        }

    }

    /**
     * Saves the current `MemberProfile` to `SharedPreferences` in JSON format.
     */
    public final void saveUserInfo() {
        MemberProfile currentProfile = this.memberProfile;
            // A null profile writes nothing, so updateMemberProfile(null) keeps the old stored
            // JSON. clearUserInfo() is what removes it.
            if (currentProfile != null) {
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putString("user_info", currentProfile.toJson());
                editor.apply();
            }
    }

    /**
     * Updates the current `MemberProfile` instance and persists the changes to `SharedPreferences`.
     *
     * @param profile The new member profile to save.
     */
    public final void updateMemberProfile(MemberProfile profile) {
        this.memberProfile = profile;
        this.saveUserInfo();
    }

    /**
     * Companion object for MemberProfileStore.
     */
    public static final class Companion {
        /**
         * This constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
