package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import com.valdavel.ciam.CIAMConfig;
import com.valdavel.ciam.model.CIAMConfiguration;

import net.openid.appauth.AuthState;

/**
 * The member manager as the sign-in screen sees it. LoginManager is the one implementation, and
 * its build() sets the instance.
 */
public abstract class AccountManager {
    public static AccountManager instance;
    public static final Companion Companion = new Companion();

    public static AccountManager getInstance() {
        return instance;
    }

    public abstract CIAMConfig getConfig();

    public abstract boolean isLoggedIn();

    public abstract void login(Context context);

    /** Keeps the tokens of a finished sign-in. */
    public abstract void saveAuthState(AuthState authState);

    /** Loads the member's profile after sign-in and tells the app how sign-in ended. */
    public abstract void fetchUserInfo();

    /** The callback runs on the main thread with the service configuration, or null. */
    public abstract void loadMemberConfiguration(Consumer<CIAMConfiguration> callback);

    public abstract void reportAuthFailure(String message, Throwable error);

    /** Default-argument form of reportAuthFailure: bit 2 of the mask leaves the throwable out. */
    public static void reportFailure(AccountManager manager, String message, Throwable error, int mask, Object marker) {
        manager.reportAuthFailure(message, (mask & 2) != 0 ? null : error);
    }

    public static final class Companion {
        public AccountManager getInstance() {
            return instance;
        }
    }
}
