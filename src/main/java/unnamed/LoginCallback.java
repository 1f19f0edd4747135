package unnamed;

import com.valdavel.ciam.model.MemberProfile;

/** What the app hears from sign-in and sign-out. */
public interface LoginCallback {
    void onLogout();

    void onLoginFailed(String errorCode);

    void onLoginSuccess(MemberProfile profile);
}
