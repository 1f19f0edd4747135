package unnamed;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts a launch's analytics session for the account: the signed-in member becomes the analytics
 * user, or no one when signed out.
 */
public final class SessionInitializer {
    private static final SessionInitializer INSTANCE = new SessionInitializer();

    private SessionInitializer() {
    }

    public static SessionInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        LoginManager login = LoginManager.getInstance();
        boolean signedIn = login != null && login.isLoggedIn();
        FirebaseAnalytics.getInstance(application).setUserId(signedIn ? login.getUuid() : null);
    }
}
