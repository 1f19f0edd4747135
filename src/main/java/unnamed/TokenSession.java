package unnamed;

import net.openid.appauth.AuthState;

/** The stored AuthState as TokenManager reads it. */
public final class TokenSession {
    public final AuthState state;

    public TokenSession(AuthState state) {
        this.state = state;
    }

    public boolean isAuthorized() {
        return state.isAuthorized();
    }

    /** AppAuth's check, which counts a token expiring within its tolerance as expired. */
    public boolean isExpired() {
        return state.getNeedsTokenRefresh();
    }

    public String getAccessToken() {
        return state.getAccessToken();
    }

    public String getRefreshToken() {
        return state.getRefreshToken();
    }

    public Long getExpiresAt() {
        return state.getAccessTokenExpirationTime();
    }
}
