/*
 * Refreshes an OAuth access token through AppAuth using a stored refresh token, and reports the
 * outcome to a Function1 callback as a RefreshResult. refresh builds an AuthorizationService and a
 * refresh_token grant request against the endpoints of the given CIAMConfiguration. The
 * asynchronous reply goes to handleResponse. On success, handleResponse merges the token response
 * into the AuthState that the SessionStore keeps as a JSON string. On failure, it logs the error
 * and classifies it through Companion.toRefreshError. The service created by refresh is disposed
 * either in the finally block of handleResponse or in the catch path of refresh.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.valdavel.ciam.CIAMConfig;
import com.valdavel.ciam.model.CIAMConfiguration;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientSecretPost;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

public final class CiamTokenRefresher implements TokenRefresher {

    public static final Companion Companion = new Companion(null);

    /**
     * Supplies the client id for each token request.
     */
    public final CIAMConfig ciamConfig;

    public final Context context;

    public final ErrorLogger logger;

    /**
     * Holds the serialized AuthState, which is read and rewritten on each successful refresh.
     */
    public final SessionStore sessionStore;

    public CiamTokenRefresher(Context context, CIAMConfig ciamConfig, SessionStore sessionStore, ErrorLogger errorLogger) {
        this.context = context;
        this.ciamConfig = ciamConfig;
        this.sessionStore = sessionStore;
        this.logger = errorLogger;
    }

    /**
     * Handles the AppAuth completion. Only tokenResponse is tested, so a non-null response counts
     * as success even if an exception is also passed.
     */
    public static void handleResponse(CiamTokenRefresher ciamTokenRefresher, Function1 callback, AuthorizationService authorizationService, TokenResponse tokenResponse, AuthorizationException authorizationException) {
        try {
            if (tokenResponse != null) {
                String load = ciamTokenRefresher.sessionStore.load();
                AuthState authState = null;
                // A missing or unparseable stored state falls back to a fresh AuthState, so a bad
                // stored string is replaced rather than failing the refresh.
                if (load != null) {
                    try {
                        authState = AuthState.jsonDeserialize(load);
                    } catch (Exception ignored) {
                    }
                }
                if (authState == null) {
                    authState = new AuthState();
                }
                // Updating the state before serializing it means the next load sees the refreshed
                // tokens.
                authState.update(tokenResponse, authorizationException);
                ciamTokenRefresher.sessionStore.save(authState.jsonSerializeString());
                callback.invoke(new RefreshResult.Success(tokenResponse.accessToken));
            } else {
                // Logs a fixed message followed by the exception message, or the text null when no
                // exception was given. It then reports the error kind chosen by toRefreshError
                // together with that message.
                StringBuilder message = new StringBuilder();
                message.append("\u4ee4\u724c\u5237\u65b0\u5931\u6557: ");
                message.append(authorizationException != null ? authorizationException.getMessage() : null);
                ErrorLogger.log$default(ciamTokenRefresher.logger, message.toString(), null, 2, null);
                callback.invoke(new RefreshResult.Error(Companion.toRefreshError(authorizationException), authorizationException != null ? authorizationException.getMessage() : null));
            }
        } finally {
            // Running dispose in finally releases the service even if the store or the callback
            // throws.
            authorizationService.dispose();
        }
    }

    @Override
    public void refresh(CIAMConfiguration cIAMConfiguration, String str, final Function1 callback) {
        final AuthorizationService authorizationService = new AuthorizationService(this.context);
        try {
            AuthorizationServiceConfiguration authorizationServiceConfiguration = new AuthorizationServiceConfiguration(Uri.parse(cIAMConfiguration.getAuthorizationEndpoint()), Uri.parse(cIAMConfiguration.getTokenEndpoint()));
            TokenRequest build = new TokenRequest.Builder(authorizationServiceConfiguration, this.ciamConfig.getClientId()).setGrantType("refresh_token").setRefreshToken(str).build();
            // The anonymous callback captures the service so that handleResponse can dispose of it
            // once the reply is handled.
            authorizationService.performTokenRequest(build, new ClientSecretPost(""), new AuthorizationService.TokenResponseCallback() {
                @Override
                public final void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException authorizationException) {
                    CiamTokenRefresher.handleResponse(CiamTokenRefresher.this, callback, authorizationService, tokenResponse, authorizationException);
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the request is logged and the service is
            // disposed. An Unknown error with a null code is then reported to the callback
            // synchronously.
            ErrorLogger errorLogger = this.logger;
            errorLogger.logError("\u57f7\u884c\u5237\u65b0\u8acb\u6c42\u6642\u767c\u751f\u932f\u8aa4", e);
            authorizationService.dispose();
            callback.invoke(new RefreshResult.Error(new ResultState.Unknown(null, e.getMessage()), "\u57f7\u884c\u5237\u65b0\u8acb\u6c42\u6642\u767c\u751f\u932f\u8aa4: " + e.getMessage()));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Maps an AppAuth token error to the kind of refresh failure.
        public final ResultState toRefreshError(AuthorizationException exception) {
            // Lower-cases the description and the error with Locale.ROOT and turns missing values
            // into empty strings, so the text checks below need no null tests.
            String description;
            if (exception != null && exception.errorDescription != null) {
                description = exception.errorDescription.toLowerCase(Locale.ROOT);
            } else {
                description = null;
            }
            if (description == null) {
                description = "";
            }
            String error;
            if (exception != null && exception.error != null) {
                error = exception.error.toLowerCase(Locale.ROOT);
            } else {
                error = null;
            }
            if (error == null) {
                error = "";
            }
            // Any one of three signals marks the refresh token as unusable: the invalid_grant
            // code; error invalid_request with a description mentioning refresh token; or a
            // description mentioning refresh together with invalid, expired or revoked. For
            // example, error invalid_request with description Refresh token expired matches the
            // last two signals and yields InvalidGrant.
            boolean invalidGrant = exception != null && exception.code == AuthorizationException.TokenRequestErrors.INVALID_GRANT.code;
            boolean invalidRefreshRequest = error.equals("invalid_request") && description.contains("refresh token");
            boolean refreshTokenRejected = description.contains("refresh")
                    && (description.contains("invalid") || description.contains("expired") || description.contains("revoked"));
            if (!invalidGrant && !invalidRefreshRequest && !refreshTokenRejected) {
                // The checks run in a fixed order: the grant checks win over invalid_client, which
                // wins over the server checks. A null exception falls through to Unknown with a
                // null code and a null description.
                if (exception != null && exception.code == AuthorizationException.TokenRequestErrors.INVALID_CLIENT.code) {
                    return ResultState.ClientError.INSTANCE;
                }
                // This compares the error in its original case, so only the exact lower-case
                // server_error or temporarily_unavailable yields ServiceUnavailable.
                if (!"server_error".equals(exception != null ? exception.error : null)
                        && !"temporarily_unavailable".equals(exception != null ? exception.error : null)) {
                    return new ResultState.Unknown(exception != null ? exception.error : null, exception != null ? exception.errorDescription : null);
                }
                return ResultState.ServiceUnavailable.INSTANCE;
            }
            return ResultState.InvalidGrant.INSTANCE;
        }
    }
}
