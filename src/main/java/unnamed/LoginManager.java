/*
 * Keeps the app's member session: Builder creates a LoginManager, publishes it as the static
 * instance here and in AccountManager, and points AuthInterceptor at getAccessTokenBlocking. The
 * constructor builds a SessionStore on the "ciam_session" preferences, a TokenManager that loads
 * the discovery document through fetchConfiguration and signs out through its last callback, and a
 * MemberProfileStore that gets tokens from the TokenManager and the user-info endpoint from its
 * configuration. Refresh failures and recoveries are forwarded to tokenRefreshListener, and
 * sign-in results and sign-out go to the LoginCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.util.Consumer;

import com.valdavel.ciam.CIAMConfig;
import com.valdavel.ciam.model.CIAMConfiguration;
import com.valdavel.ciam.model.MemberProfile;
import com.valdavel.ciam.ui.CIAMMemberProfileActivity;
import com.valdavel.ciam.ui.CIAMSignInActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.openid.appauth.AuthState;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's member session: sign-in through CIAMSignInActivity, the tokens (TokenManager), the
 * member profile (MemberProfileStore) and sign-out. Built once by the application.
 */
public final class LoginManager extends AccountManager {
    /**
     * Assigned in Builder.build; until then every static getter, including the Companion ones,
     * returns null.
     */
    public static LoginManager instance;
    public static final Companion Companion = new Companion();
    /**
     * factory and Companion are the same object, and both read instance on each call.
     */
    public static final Companion factory = Companion;

    public final Context context;
    public final CIAMConfig config;
    public final LoginCallback callback;
    public final CiamComponent component;
    public final AppLogger logger = new AppLogger("CIAM");
    public final SessionStore sessionStore;
    public final TokenManager tokenManager;
    public final MemberProfileStore profileStore;
    /** Minutes before expiry within which refreshSession renews the access token. */
    public int tokenRefreshInterval;
    /**
     * Read each time the token manager reports, so it can be set or replaced after construction;
     * while it is null, reports are dropped.
     */
    public TokenRefreshListener tokenRefreshListener;

    /**
     * getAccessTokenBlocking acts only on REQUIRES_REFRESH; every other status returns the stored
     * token as it is.
     */
    public enum TokenStatus {
        VALID, REQUIRES_REFRESH, EXPIRED_NO_REFRESH, UNAUTHORIZED
    }

    public interface TokenRefreshListener {
        void onRefreshSuccess();

        void onRefreshFailed(String errorCode);
    }

    LoginManager(Context context, CIAMConfig config, CiamComponent component, LoginCallback callback) {
        // The application context is kept so the long-lived manager holds no activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.component = component;
        this.callback = callback;
        // SessionStore and MemberProfileStore are given the same preferences file.
        SharedPreferences preferences = this.context.getSharedPreferences("ciam_session", Context.MODE_PRIVATE);
        this.sessionStore = new SessionStore(preferences);
        this.tokenManager = new TokenManager(new TokenStore(sessionStore), this::fetchConfiguration,
                new CiamTokenRefresher(this.context, config, sessionStore, logger), component.dispatcher,
                new RefreshErrorReporter() {
                    @Override
                    public void report(String message) {
                        // A null listener is checked on every report because it may be set only
                        // after construction.
                        if (tokenRefreshListener != null) {
                            tokenRefreshListener.onRefreshFailed(message);
                        }
                    }

                    @Override
                    public void clearError() {
                        if (tokenRefreshListener != null) {
                            tokenRefreshListener.onRefreshSuccess();
                        }
                    }
                }, logger, () -> {
                    // The token manager's last callback signs out fully, which also notifies the
                    // app through onLogout.
                    logout();
                    return Unit.INSTANCE;
                });
        this.profileStore = new MemberProfileStore(config, preferences, component.callFactory, logger, component.mainExecutor,
                tokenCallback -> {
                    // Profile requests obtain their token through ensureValidToken, so the token
                    // is refreshed first when needed.
                    tokenManager.ensureValidToken((Function1) tokenCallback);
                    return Unit.INSTANCE;
                },
                () -> {
                    CIAMConfiguration configuration = tokenManager.getConfiguration();
                    // The endpoint is null while the token manager holds no configuration, and
                    // MemberProfileStore receives that null.
                    return configuration != null ? configuration.getUserInfoEndpoint() : null;
                });
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public static LoginManager instance() {
        return instance;
    }

    /** Default-argument form of startLogin, as the binding adapters call it. */
    public static void requireLogin(LoginManager manager, Context context, int requestCode, Object extra, int mask, Object marker) {
        // Every parameter except manager and context is ignored.
        manager.startLogin(context);
    }

    /** Fetches the discovery document; the callback gets the parsed configuration, or null, on the main thread. */
    public void fetchConfiguration(Function1 callback) {
        Request request = new Request.Builder().url(config.getMemberConfigUrl()).build();
        component.callFactory.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.error("獲取服務配置失敗", e);
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // body.string() reads the whole body on OkHttp's worker thread before parsing.
                String json = body != null ? body.string() : null;
                // A non-success status or a missing body yields null; otherwise the JSON is parsed
                // into a configuration.
                deliver(response.isSuccessful() && json != null ? CIAMConfiguration.fromJson(json) : null);
            }

            private void deliver(CIAMConfiguration configuration) {
                // Both success and failure are posted to the main thread, so callers always
                // receive the result there.
                component.mainExecutor.execute(() -> callback.invoke(configuration));
            }
        });
    }

    @Override
    public CIAMConfig getConfig() {
        return config;
    }

    @Override
    public boolean isLoggedIn() {
        // Signed-in state comes from the profile store, not from whether a token is held.
        return profileStore.isLoggedIn();
    }

    @Override
    public void saveAuthState(AuthState authState) {
        // The AuthState is stored in its serialized JSON form.
        tokenManager.storeToken(authState.jsonSerializeString());
    }

    @Override
    public void fetchUserInfo() {
        profileStore.requestUserInfo(profile -> {
            if (callback != null) {
                // A null profile is reported as a failure with the code userinfo_failed.
                if (profile != null) {
                    callback.onLoginSuccess((MemberProfile) profile);
                } else {
                    callback.onLoginFailed("userinfo_failed");
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadMemberConfiguration(Consumer<CIAMConfiguration> callback) {
        tokenManager.withConfiguration(configuration -> {
            callback.accept((CIAMConfiguration) configuration);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void reportAuthFailure(String message, Throwable error) {
        logger.error(message, error);
    }

    public void setTokenRefreshInterval(int minutes) {
        this.tokenRefreshInterval = minutes;
    }

    public void setTokenRefreshListener(TokenRefreshListener listener) {
        this.tokenRefreshListener = listener;
    }

    public MemberProfile getMemberProfile() {
        return profileStore.getMemberProfile();
    }

    public MemberProfile getProfile() {
        return profileStore.getMemberProfile();
    }

    public String getUuid() {
        MemberProfile profile = profileStore.getMemberProfile();
        return profile != null ? profile.getSub() : null;
    }

    public String getMemberId() {
        // The member id is the profile's sub, the same value getUuid returns.
        return getUuid();
    }

    public String getNickname() {
        MemberProfile profile = profileStore.getMemberProfile();
        return profile != null ? profile.getNickname() : null;
    }

    /** The stored access token, even if expired; fetchAccessToken renews it first. */
    public String getAccessToken() {
        return tokenManager.getAccessToken();
    }

    /**
     * For the API client's requests, off the main thread: the access token, renewed first when it
     * has expired and a refresh token is kept.
     */
    public String getAccessTokenBlocking() {
        if (tokenManager.getTokenStatus() == TokenStatus.REQUIRES_REFRESH) {
            // Blocks for up to 10 000 ms and returns whatever the refresh yields.
            return tokenManager.refreshTokenBlocking(10_000L);
        }
        // Statuses other than REQUIRES_REFRESH land here, so an expired token with no refresh
        // token is returned unchanged, or null when none is stored.
        return tokenManager.getAccessToken();
    }

    /** The callback gets a valid access token (refreshed when needed), or null when signed out. */
    public void fetchAccessToken(Function1<? super String, Unit> callback) {
        tokenManager.ensureValidToken(callback);
    }

    /** Renews the access token when it expires within tokenRefreshInterval minutes. */
    public void refreshSession() {
        // tokenRefreshInterval is 0 until setTokenRefreshInterval is called; with 5, a token that
        // expires in 3 minutes is renewed.
        tokenManager.prefetchIfExpiring(tokenRefreshInterval);
    }

    /** Reloads the profile from the service; the callback gets it, or null on failure. */
    public void requestProfile(Function1<? super MemberProfile, Unit> callback) {
        profileStore.requestUserInfo(callback);
    }

    /** Drops tokens and profile without telling the app. */
    public void clearSession() {
        // Tokens are cleared before the profile, and LoginCallback is not called.
        tokenManager.clearTokens();
        profileStore.clearUserInfo();
    }

    public void logout() {
        // The session is cleared before onLogout runs, so isLoggedIn already reports the cleared
        // profile store inside the callback.
        clearSession();
        if (callback != null) {
            callback.onLogout();
        }
    }

    public void startLogin(Context context) {
        Intent intent = new Intent(context, CIAMSignInActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK; an activity context keeps the sign-in screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void login(Context context) {
        startLogin(context);
    }

    public void showLogin(Context context) {
        startLogin(context);
    }

    public void showLoginDialog(Context context) {
        startLogin(context);
    }

    public void requestLogin(Context context) {
        startLogin(context);
    }

    /** Opens the member's profile page; its result says whether the account was deleted. */
    public Intent getMemberInfoIntent(Context context) {
        return new Intent(context, CIAMMemberProfileActivity.class);
    }

    public static final class Builder {
        public final Context context;
        public CIAMConfig config;
        public CiamComponent component;
        public LoginCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfig(CIAMConfig config) {
            this.config = config;
            return this;
        }

        public Builder setComponent(CiamComponent component) {
            this.component = component;
            return this;
        }

        public Builder setCallback(LoginCallback callback) {
            this.callback = callback;
            return this;
        }

        public LoginManager build() {
            // A missing component is replaced with a default CiamComponent; callback may stay
            // null, because each use of it checks for null first.
            LoginManager manager = new LoginManager(context, config, component != null ? component : new CiamComponent(), callback);
            LoginManager.instance = manager;
            AccountManager.instance = manager;
            // Each build replaces the global instances and the interceptor's token source, so the
            // manager built last is the one the rest of the app uses.
            AuthInterceptor.tokenSource = manager::getAccessTokenBlocking;
            return manager;
        }
    }

    public static final class Companion {
        public LoginManager get() {
            return instance;
        }

        public LoginManager getInstance() {
            return instance;
        }

        public LoginManager current() {
            return instance;
        }
    }
}
