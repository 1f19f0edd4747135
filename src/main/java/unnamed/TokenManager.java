/*
 * Keeps the stored token session and, through refreshToken, lets only one refresh run at a time.
 * ensureValidToken, refreshTokenBlocking and prefetchIfExpiring funnel into refreshToken, which
 * under lock either queues the callback behind a running refresh or starts one. A refresh first
 * gets the service configuration, cached after the first fetch, then asks the refresher; its
 * success, failure and exception paths end in drainPendingCallbacks, which answers the starting
 * and all queued callbacks with the same token or null and reopens the gate. Failures are also
 * reported, and some run the logout action.
 */
package unnamed;

import com.valdavel.ciam.model.CIAMConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Manages the stored token session and serializes token refreshes; callbacks
 * that arrive while a refresh is running are queued and answered with its result.
 */
public final class TokenManager {
    public final TokenStore tokenStore;
    public final AuthApi authApi;
    public final TokenRefresher ciamService;
    public final Dispatcher dispatcher;
    public final RefreshErrorReporter errorReporter;
    public final AppLogger logger;

    /**
     * Run when a refresh fails with an invalid grant or a client error.
     */
    public final Function0 logoutAction;
    /**
     * Guards refreshing together with the hand-off of pendingQueue, so a callback cannot be queued
     * after the queue was drained but before refreshing was cleared, where it would never be
     * answered.
     */
    public final Object lock;
    /**
     * Callbacks that arrived during a refresh; they get its token or null in arrival order.
     */
    public final ConcurrentLinkedQueue pendingQueue;
    public volatile CIAMConfiguration configuration;
    /**
     * True from when refreshToken starts a refresh until drainPendingCallbacks clears it; written
     * only under lock.
     */
    public volatile boolean refreshing;
    /**
     * Set from the terminal flag of a failed refresh's state and reset to false by clearTokens.
     */
    public final AtomicBoolean refreshPending;

    public final CIAMConfiguration getConfiguration() {
        return this.configuration;

    }


    public TokenManager(TokenStore sessionStore, AuthApi authApi, TokenRefresher tokenRefresher, Dispatcher dispatcher, RefreshErrorReporter errorReporter, AppLogger appLogger, Function0 supplier2) {
        this.tokenStore = sessionStore;
        this.authApi = authApi;
        this.ciamService = tokenRefresher;
        this.dispatcher = dispatcher;
        this.errorReporter = errorReporter;
        this.logger = appLogger;
        this.logoutAction = supplier2;
        this.lock = new Object();
        this.pendingQueue = new ConcurrentLinkedQueue();
        this.refreshPending = new AtomicBoolean(false);
    }


    /**
     * An unauthorized session counts as UNAUTHORIZED even when expired; an expired one is
     * REQUIRES_REFRESH only while it still holds a refresh token.
     */
    public final LoginManager.TokenStatus getTokenStatus() {
        TokenSession tokenSessionLoad = this.tokenStore.load();
        if (tokenSessionLoad == null) {
            return LoginManager.TokenStatus.UNAUTHORIZED;
        }
        if (!tokenSessionLoad.isAuthorized()) {
            return LoginManager.TokenStatus.UNAUTHORIZED;
        }
        if (!tokenSessionLoad.isExpired()) {
            return LoginManager.TokenStatus.VALID;
        }
        return tokenSessionLoad.getRefreshToken() != null ? LoginManager.TokenStatus.REQUIRES_REFRESH : LoginManager.TokenStatus.EXPIRED_NO_REFRESH;
    }


    /**
     * A refresh already running is not stopped and still answers its callbacks.
     */
    public final void clearTokens() {
        this.refreshPending.set(false);
        this.tokenStore.clear();

    }


    public final void storeToken(String str) {
        this.tokenStore.save(str);

    }


    /**
     * Blocks until the asynchronous refresh answers or timeoutMs passes, returning the new token
     * or null; refused on the main thread because it waits on a latch.
     */
    public final String refreshTokenBlocking(long timeoutMs) {
        if (this.dispatcher.isMainThread()) {
            AppLogger.logDefault(this.logger, "refreshTokenBlocking 不能在主執行緒調用！", null, 2, null);
            return null;
        }
        // Both VALID and REQUIRES_REFRESH go on to refresh, so a still valid token is refreshed
        // too.
        switch (getTokenStatus()) {
            case EXPIRED_NO_REFRESH:
                AppLogger.logDefault(this.logger, "refreshTokenBlocking: 令牌已過期且無 Refresh Token", null, 2, null);
                return null;
            case UNAUTHORIZED:
                AppLogger.logDefault(this.logger, "refreshTokenBlocking: 用戶未授權", null, 2, null);
                return null;
            default:
                break;
        }
        // Loaded again because the session may have been cleared since the status check; a null
        // refresh token here makes refreshToken answer null at once unless a refresh is already
        // running.
        TokenSession sessionLoad = this.tokenStore.load();
        if (sessionLoad == null) {
            return null;
        }
        // countDown after storing the value guarantees this thread sees the stored token once
        // await returns true.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ObjectHolder objectHolder = new ObjectHolder();
        refreshToken(sessionLoad.getRefreshToken(), str -> {
            objectHolder.value = str;
            countDownLatch.countDown();
            return Unit.INSTANCE;
        });
        try {
            // On timeout the callback may still fire later; its value is then ignored.
            if (countDownLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return (String) objectHolder.value;
            }
            AppLogger.logDefault(this.logger, "refreshTokenBlocking: 超時（" + timeoutMs, null, 2, null);
            return null;
        } catch (InterruptedException e) {
            this.logger.error("refreshTokenBlocking: 被中斷", e);
            return null;
        }
    }


    public final LoginManager.TokenStatus prefetchIfExpiring(int minutesAhead) {
        LoginManager.TokenStatus status = getTokenStatus();
        // For minutesAhead 5 the window is 300000 ms; zero or negative values turn the early
        // refresh off.
        long windowMs = minutesAhead * 60 * 1000L;
        switch (status) {
            case VALID:
                if (windowMs > 0) {
                    TokenSession sessionLoad = this.tokenStore.load();
                    Long expiresAt = sessionLoad == null ? null : sessionLoad.getExpiresAt();
                    if (sessionLoad != null && expiresAt != null) {
                        long remainingMs = expiresAt - System.currentTimeMillis();
                        // Fires only before expiry: expiresAt 120000 ms away with a 300000 ms
                        // window refreshes, 400000 ms away does not.
                        if (1 <= remainingMs && remainingMs <= windowMs) {
                            AppLogger appLogger = this.logger;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(remainingMs / 60000L);
                            sb2.append(" 分鐘內過期，執行預防性刷新");
                            appLogger.info(sb2.toString());
                            refreshToken(sessionLoad.getRefreshToken(), str -> Unit.INSTANCE);
                        }
                    }
                }
                return status;
            case REQUIRES_REFRESH:
                ensureValidToken(str -> Unit.INSTANCE);
                return status;
            case EXPIRED_NO_REFRESH:
                AppLogger.logDefault(this.logger, "Token 已過期且無 Refresh Token，需重新登入", null, 2, null);
                return status;
            case UNAUTHORIZED:
                this.logger.info("");
                return status;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Answers synchronously with null for a missing or unauthorized session and with the stored
     * access token while unexpired; an expired session is answered later through refreshToken,
     * possibly after queuing.
     */
    public final void ensureValidToken(Function1 callback) {
        TokenSession sessionLoad = this.tokenStore.load();
        if (sessionLoad == null || !sessionLoad.isAuthorized()) {
            this.logger.info("");
            callback.invoke(null);

        } else if (!sessionLoad.isExpired()) {
            this.logger.info("");
            callback.invoke(sessionLoad.getAccessToken());

        } else {
            this.logger.info("");
            refreshToken(sessionLoad.getRefreshToken(), callback);

        }
    }


    /**
     * Returns the stored access token even if expired; use ensureValidToken for a usable one.
     */
    public final String getAccessToken() {
        TokenSession sessionLoad = this.tokenStore.load();
        if (sessionLoad != null) {
            return sessionLoad.getAccessToken();
        }
        return null;

    }


    /**
     * The lock is held while the refresh starts; Java monitors are reentrant, so a refresher that
     * answers on this same thread can still enter drainPendingCallbacks.
     */
    public final void refreshToken(String refreshToken, Function1 callback) {
        synchronized (this.lock) {
            if (this.refreshing) {
                this.logger.info("已有刷新操作進行中，添加到等待隊列");
                this.pendingQueue.add(callback);

            } else if (refreshToken == null) {
                AppLogger.logDefault(this.logger, "無刷新令牌，無法刷新", null, 2, null);
                callback.invoke(null);

            } else {
                this.refreshing = true;
                try {
                    // Read once into a local so the check and the use see the same value.
                    final CIAMConfiguration config = this.configuration;
                    if (config == null) {
                        refreshWithConfig(refreshToken, (Function1) callback);
                    } else {

                        requestRefresh(config, refreshToken, (Function1) callback);
                    }
                } catch (Exception e) {
                    this.logger.error("刷新過程中發生異常", e);
                    drainPendingCallbacks((String) null, (Function1) callback);
                    this.errorReporter.report("刷新過程發生錯誤: " + e.getMessage());

                }
            }
        }
    }

    /**
     * A null configuration from the fetch ends the refresh with null for all waiters and reports
     * the error.
     */
    public final void refreshWithConfig(final String refreshToken, final Function1 callback) {
        withConfiguration(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                CIAMConfiguration config = (CIAMConfiguration) obj;
                TokenManager tokenManager = TokenManager.this;
                if (config != null) {
                    tokenManager.requestRefresh(config, refreshToken, callback);
                } else {
                    AppLogger.logDefault(tokenManager.logger, "", null, 2, null);
                    tokenManager.drainPendingCallbacks((String) null, callback);
                    tokenManager.errorReporter.report("無法獲取服務配置");
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void requestRefresh(CIAMConfiguration configuration, String refreshToken, final Function1 callback) {
        this.ciamService.refresh(configuration, refreshToken, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                RefreshResult refreshResult = (RefreshResult) obj;
                if (refreshResult instanceof RefreshResult.Success) {
                    AppLogger appLogger = TokenManager.this.logger;
                    appLogger.info("Token 刷新成功");
                    TokenManager.this.drainPendingCallbacks(((RefreshResult.Success) refreshResult).getToken(), callback);
                    TokenManager.this.errorReporter.clearError();

                } else {
                    if (!(refreshResult instanceof RefreshResult.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TokenManager.this.handleRefreshFailure((RefreshResult.Error) refreshResult, callback);

                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * A fetched configuration is cached even when null, so a failed fetch is tried again on the
     * next call.
     */
    public final void withConfiguration(final Function1 callback) {
        CIAMConfiguration cIAMConfiguration = this.configuration;
        if (cIAMConfiguration != null) {
            callback.invoke(cIAMConfiguration);
        } else {
            this.authApi.fetchConfiguration(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    CIAMConfiguration cIAMConfiguration2 = (CIAMConfiguration) obj;
                    TokenManager.this.configuration = cIAMConfiguration2;
                    callback.invoke(cIAMConfiguration2);

                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Only InvalidGrant and ClientError also run the logout action; every handled state answers
     * all waiters with null before its message is reported.
     */
    public final void handleRefreshFailure(RefreshResult.Error error, Function1 callback) {
        this.refreshPending.set(error.getState().isTerminal());
        String message = null;
        if (error.getState() instanceof ResultState.InvalidGrant) {
            AppLogger.logDefault(this.logger, "Refresh Token 無效，執行登出流程", null, 2, null);
            this.logoutAction.invoke();
            message = "身份驗證已過期，請重新登入";
        } else if (error.getState() instanceof ResultState.ClientError) {
            AppLogger.logDefault(this.logger, "客戶端驗證失敗，執行登出流程", null, 2, null);
            this.logoutAction.invoke();
            message = "應用無法驗證身份，請重新登入";
        } else if (error.getState() instanceof ResultState.ServiceUnavailable) {
            AppLogger.logDefault(this.logger, "服務器暫時不可用", null, 2, null);
            message = "服務暫時不可用，請稍後再試";
        } else if (error.getState() instanceof ResultState.Unknown) {
            AppLogger appLogger = this.logger;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("未識別的錯誤類型: error=");
            ResultState state = error.getState();
            ResultState.Unknown unknown = (ResultState.Unknown) state;
            sb2.append(unknown.getErrorCode());
            sb2.append(", desc=");
            sb2.append(unknown.getErrorDescription());
            AppLogger.logDefault(appLogger, sb2.toString(), null, 2, null);
            // Prefer the description, then the error code, then the result message.
            String reason = unknown.getErrorDescription();
            if (reason == null) {
                reason = unknown.getErrorCode();
                if (reason == null) {
                    reason = error.getMessage();
                    if (reason == null) {
                        reason = "";
                    }
                }
            }
            message = "無法刷新授權: ".concat(reason);

        } else {
            throw new NoWhenBranchMatchedException();
        }
        drainPendingCallbacks((String) null, callback);
        this.errorReporter.report(message);
    }

    /**
     * The starting callback runs while refreshing is still true, so a refresh it requests is
     * queued and answered with this same token. Queued callbacks run after the lock is released
     * and refreshing is cleared, so one that asks for another refresh starts a new one.
     */
    public final void drainPendingCallbacks(String token, Function1 callback) {
        callback.invoke(token);
        List pending;
        synchronized (this.lock) {
            this.refreshing = false;
            pending = new ArrayList();
            while (!this.pendingQueue.isEmpty()) {
                Function1 next = (Function1) this.pendingQueue.poll();
                if (next != null) {
                    pending.add(next);
                }
            }
        }
        for (Object obj : pending) {
            ((Function1) obj).invoke(token);
        }
    }


    public final boolean hasToken() {
        return this.tokenStore.load() != null;

    }


    /**
     * True only for an authorized session with a non-blank refresh token; hasToken is true for any
     * stored session.
     */
    public final boolean hasRefreshToken() {
        TokenSession sessionLoad = this.tokenStore.load();
        if (sessionLoad == null) {
            return false;
        }
        if (sessionLoad.isAuthorized()) {
            String refreshToken = sessionLoad.getRefreshToken();
            if (refreshToken != null && !StringsKt.isBlank(refreshToken)) {
                return true;
            }
        }
        return false;
    }
}
