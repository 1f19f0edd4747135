/*
 * Runs an OpenID Connect sign-in with AppAuth as a chain of callbacks. onCreate shows a progress
 * dialog, registers the result launcher and loads the member configuration. onMemberConfigReady
 * chooses scopes and fetches the authorization server configuration, and onAuthServiceConfigReady
 * launches the authorization request. onAuthorizationResult records the code and exchanges it for
 * tokens, and onTokenExchanged hands the access token, or null, to handleAccessToken, which saves
 * the AuthState and requests user info. Each callback first checks the volatile destroyed flag, so
 * work stops once onDestroy has run.
 */
package com.valdavel.ciam.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.valdavel.ciam.CIAMConfig;
import com.valdavel.ciam.model.CIAMConfiguration;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AccountManager;

public final class CIAMSignInActivity extends ComponentActivity {
    /**
     * Created in onCreate and updated with both the authorization and token responses, so it holds
     * the whole grant when handleAccessToken saves it.
     */
    public AuthState authState;
    public AuthorizationService authService;
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Holds the elapsedRealtime() value from when the authorization code arrived; 0 means no code
     * yet, which getElapsedSinceAuthCode reports as -1.
     */
    public long authCodeReceivedAt;
    /**
     * Set in onDestroy and read at the start of each callback; volatile makes that write visible
     * to whichever thread runs the callbacks.
     */
    public volatile boolean destroyed;
    public final String logTag = "CIAMSignInActivity";
    public ProgressDialog progressDialog;
    /**
     * Space-separated scope string for the authorization request; it stays empty until
     * onMemberConfigReady fills it, so that step must run before startAuthorizationRequest.
     */
    public String scopes = "";

    /**
     * Final step of sign-in: a non-null token means the exchange succeeded, so the AuthState is
     * persisted and user info is requested; null stands for any earlier failure and ends in a
     * toast.
     */
    public static final Unit handleAccessToken(CIAMSignInActivity activity, String accessToken) {
        if (activity.destroyed) {
            return Unit.INSTANCE;
        }
        if (accessToken != null) {
            ProgressDialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.setMessage("獲取用戶信息...");
            }
            AccountManager memberManager = activity.getMemberManager();
            memberManager.saveAuthState(activity.authState);
            activity.getMemberManager().fetchUserInfo();
            activity.dismissProgress();
            activity.finish();
        } else {
            activity.dismissProgress();
            Log.e(activity.logTag, "獲取訪問令牌失敗");
            Toast.makeText(activity, "登錄失敗：無法獲取訪問令牌", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public final void startAuthorizationRequest(AuthorizationServiceConfiguration serviceConfiguration, String clientId, String redirectUri) {
        if (this.destroyed) {
            return;
        }
        // Builds an authorization-code request; prompt=login asks the server to show its login
        // page even if a session exists, and the scope comes from this.scopes.
        AuthorizationRequest request = new AuthorizationRequest.Builder(serviceConfiguration, clientId, "code", Uri.parse(redirectUri)).setPrompt("login").setScope(this.scopes).setNonce((String) null).build();
        ActivityResultLauncher launcher = this.activityResultLauncher;
        // Launched through the registered launcher so that the browser's result arrives in
        // onAuthorizationResult.
        Intent authorizationRequestIntent = this.authService.getAuthorizationRequestIntent(request);
        launcher.launch(authorizationRequestIntent);
    }

    /**
     * Runs when fetching the authorization server configuration finishes; a null configuration
     * means the fetch failed, and the exception, which may itself be null, carries the cause.
     */
    public static final void onAuthServiceConfigReady(CIAMSignInActivity activity, CIAMConfig config, AuthorizationServiceConfiguration serviceConfiguration, AuthorizationException exception) {
        if (!activity.destroyed) {
            activity.dismissProgress();
            if (serviceConfiguration != null) {
                activity.startAuthorizationRequest(serviceConfiguration, config.getClientId(), config.getRedirectUri());
                return;
            }
            Log.e(activity.logTag, "獲取服務配置失敗: " + (exception != null ? exception.getMessage() : null));
            Toast.makeText(activity, "無法連接到授權服務", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    public static void onAuthorizationResult(CIAMSignInActivity activity, ActivityResult result) {
        if (activity.destroyed) {
            return;
        }
        // -1 is Activity.RESULT_OK; any other code, such as the user backing out of the browser,
        // ends sign-in with no toast.
        if (result.getResultCode() != -1) {
            activity.dismissProgress();
            activity.finish();
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            activity.dismissProgress();
            activity.finish();
            return;
        }
        // onAuthServiceConfigReady already dismissed and cleared the dialog, so on that path this
        // field is null and the message update is skipped.
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.setMessage("正在驗證授權...");
        }
        AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
        AuthorizationException exception = AuthorizationException.fromIntent(data);
        // AuthState is updated before success is checked, so it also records an authorization
        // error.
        activity.authState.update(response, exception);
        if (response == null) {
            activity.dismissProgress();
            Log.e(activity.logTag, "授權失敗: " + (exception != null ? exception.getMessage() : null));
            String message;
            String reason = "未知錯誤";
            // Uses the exception message as the toast reason when there is one; a null exception
            // or null message leaves the fixed unknown-error text.
            if (!(exception == null || (message = exception.getMessage()) == null)) {
                reason = message;
            }
            Toast.makeText(activity, "登錄失敗：".concat(reason), Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        // Stamped just before the token exchange so that failure reports can include how long it
        // ran, as elapsedSinceAuthCode.
        activity.authCodeReceivedAt = SystemClock.elapsedRealtime();
        Log.d(activity.logTag, "授權成功，獲取授權碼");
        activity.exchangeCodeForToken(response, value -> handleAccessToken(activity, (String) value));
    }

    public static void onMemberConfigReady(CIAMSignInActivity activity, CIAMConfig config, CIAMConfiguration configuration) {
        if (activity.destroyed) {
            return;
        }
        if (configuration != null) {
            // Fall back to the default scopes when the server advertises none
            activity.scopes = !configuration.getAppScopesSupported().isEmpty() ? TextUtils.join(" ", configuration.getAppScopesSupported()) : "openid user-info edit-profile suspension";
            // The configuration comes from the member configuration URL, and the chain continues
            // in onAuthServiceConfigReady.
            AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(config.getMemberConfigUrl()),
                    (serviceConfiguration, exception) -> onAuthServiceConfigReady(activity, config, serviceConfiguration, exception));
            return;
        }
        // A null configuration means loading the member configuration failed.
        activity.dismissProgress();
        Log.e(activity.logTag, "獲取OpenID配置失敗");
        Toast.makeText(activity, "無法獲取服務配置", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * Routes the token result three ways: an access token goes to the callback; a response without
     * one is reported along with whether an ID token came back; no response is reported with the
     * details from buildTokenErrorMessage. Both failure branches pass null, so handleAccessToken
     * shows the failure toast.
     */
    public static void onTokenExchanged(CIAMSignInActivity activity, Function1 callback, TokenResponse tokenResponse, AuthorizationException exception) {
        if (activity.destroyed) {
            return;
        }
        // Updated even on failure, in the same way as the authorization step.
        activity.authState.update(tokenResponse, exception);
        String accessToken = tokenResponse != null ? tokenResponse.accessToken : null;
        if (accessToken != null) {
            Log.d(activity.logTag, "令牌交換成功");
            callback.invoke(accessToken);
        } else if (tokenResponse != null) {
            String idToken = tokenResponse.idToken;
            AccountManager.reportFailure(activity.getMemberManager(), "Token 交換回應缺少 access_token [hasIdToken=" + (idToken != null) + ", elapsedSinceAuthCode=" + activity.getElapsedSinceAuthCode() + "ms]", null, 2, null);
            callback.invoke(null);
        } else {
            activity.getMemberManager().reportAuthFailure(activity.buildTokenErrorMessage(exception), exception);
            callback.invoke(null);
        }
    }

    /**
     * Example: with no exception and a code received 1500 ms ago, the text ends with
     * elapsedSinceAuthCode=1500ms; before any code has arrived, it reads -1ms.
     */
    public final String buildTokenErrorMessage(AuthorizationException exception) {
        long elapsedSinceAuthCode = getElapsedSinceAuthCode();
        if (exception == null) {
            return "Token 交換失敗：performTokenRequest 回傳 null response 且無 exception [elapsedSinceAuthCode=" + elapsedSinceAuthCode + "ms]";
        }
        return "Token 交換失敗 [type=" + exception.type + ", code=" + exception.code + ", error=" + exception.error + ", desc=" + exception.errorDescription + ", elapsedSinceAuthCode=" + elapsedSinceAuthCode + "ms]";
    }

    /**
     * Dismisses the dialog only if it is showing and always clears the field, so a second call, as
     * in onDestroy after a failure path, does nothing more.
     */
    public final void dismissProgress() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog = null;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        this.progressDialog = null;
    }

    /**
     * Builds the token request from the authorization response's code; if the activity is already
     * destroyed, it passes null straight to the callback, and handleAccessToken then returns at
     * its own destroyed check.
     */
    public final void exchangeCodeForToken(AuthorizationResponse response, Function1 callback) {
        if (this.destroyed) {
            callback.invoke(null);
            return;
        }
        TokenRequest tokenRequest = response.createTokenExchangeRequest();
        this.authService.performTokenRequest(tokenRequest, (tokenResponse, exception) -> onTokenExchanged(this, callback, tokenResponse, exception));
    }

    /** Milliseconds since the authorization code arrived, or -1 if none has arrived yet. */
    public final long getElapsedSinceAuthCode() {
        // 0 serves as the marker because the field is assigned only in onAuthorizationResult.
        if (this.authCodeReceivedAt == 0) {
            return -1;
        }
        return SystemClock.elapsedRealtime() - this.authCodeReceivedAt;
    }

    public final AccountManager getMemberManager() {
        // Looked up on each call rather than kept in a field of this activity.
        return AccountManager.Companion.getInstance();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read once here and captured by the callbacks for the client ID, redirect URI and member
        // configuration URL.
        CIAMConfig config = getMemberManager().getConfig();
        this.authState = new AuthState();
        this.authService = new AuthorizationService(this);
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("正在處理...");
        // Non-cancelable so the user cannot dismiss it while the asynchronous chain runs; only
        // dismissProgress removes it.
        dialog.setCancelable(false);
        dialog.show();
        this.progressDialog = dialog;
        // Registered during creation because registerForActivityResult must be called before the
        // activity is started, not later when the request is built.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onAuthorizationResult(this, result));
        // Starts the chain; every later step runs in a callback.
        getMemberManager().loadMemberConfiguration(configuration -> onMemberConfigReady(this, config, configuration));
    }

    @Override
    public void onDestroy() {
        // Set first, so any callback that arrives during or after teardown returns early.
        this.destroyed = true;
        dismissProgress();
        super.onDestroy();
        // The null check covers a teardown that happens before onCreate assigned the service.
        if (this.authService != null) {
            this.authService.dispose();
        }
    }
}
