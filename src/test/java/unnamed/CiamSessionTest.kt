/*
 * Checks the member session against BackendStandIn's sign-in routes served over https. Each test
 * builds a LoginManager through loginManager, whose login callback and token-refresh listener
 * append to events, so the order of refreshes and sign-outs can be asserted. Sessions are seeded
 * with expiredSession so the next token request must refresh, using either a real refresh token
 * from signInRefreshToken or one the server never issued, and awaitMain pumps the main looper
 * until the awaited callback has run. TokenManager is also driven directly with a scripted
 * refresher to see which failure kinds sign out, and CiamTokenRefresher's mapping of
 * token-endpoint errors is checked case by case.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valdavel.ciam.CIAMConfig
import com.valdavel.ciam.model.CIAMConfiguration
import com.valdavel.ciam.model.MemberProfile
import com.valdavel.supertaste.backend.BackendStandIn
import kotlin.Result
import java.security.Security
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member session (LoginManager -> TokenManager -> CiamTokenRefresher) against the stand-in's sign-in routes. */
@RunWith(RobolectricTestRunner::class)
class CiamSessionTest {
    /**
     * Points at the https port, not the port passed to BackendStandIn.start.
     */
    private val domain = "https://127.0.0.1:18766/"
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()

    @Before
    fun startBackend() {
        initJdkTls()
        BackendStandIn.start(18765)
    }

    /**
     * The stand-in's https port runs on the JDK's TLS, whose classes fail to initialise while Robolectric's
     * Conscrypt is the first security provider; they are initialised once with Conscrypt set aside.
     */
    private fun initJdkTls() {
        // Without a Conscrypt provider there is nothing to set aside.
        val conscrypt = Security.getProvider("Conscrypt") ?: return
        // indexOf is 0-based while insertProviderAt is 1-based, hence the +1. A provider found at
        // index 0 goes back in at position 1, first again.
        val position = Security.getProviders().indexOf(conscrypt) + 1
        Security.removeProvider("Conscrypt")
        try {
            // Creating an engine forces the JDK's TLS classes to initialise while Conscrypt is
            // absent.
            SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.createSSLEngine()
        } finally {
            // In finally so Conscrypt is restored even if the JDK TLS setup throws.
            Security.insertProviderAt(conscrypt, position)
        }
    }

    @After
    fun signOut() {
        AuthInterceptor.tokenSource = null
    }

    @Test
    fun expiredSessionIsRefreshedOnceForCallersWaitingTogether() {
        val manager = loginManager()
        // A real refresh token, so the refresh can succeed at the server.
        manager.saveAuthState(expiredSession(signInRefreshToken("m-1001")))
        val tokens = mutableListOf<String?>()
        // The second caller arrives while the first refresh runs; the refresh token rotates, so a
        // second refresh would be refused and sign the member out.
        manager.fetchAccessToken { tokens.add(it); Unit }
        // Both requests are issued before the main looper is pumped, so the second is made while
        // the first refresh is still pending.
        manager.fetchAccessToken { tokens.add(it); Unit }
        awaitMain { tokens.size == 2 }
        assertNotNull(tokens[0])
        // Both callers receive the same token from a single refresh.
        assertEquals(tokens[0], tokens[1])
        assertEquals(tokens[0], manager.getAccessToken())
        assertEquals(LoginManager.TokenStatus.VALID, manager.tokenManager.getTokenStatus())
        // Exactly one "refreshed" event shows the server was asked to refresh once.
        assertEquals(listOf("refreshed"), events)
    }

    @Test
    fun memberApiCallWithAnExpiredTokenRefreshesItOnTheNetworkThread() {
        val manager = loginManager()
        manager.saveAuthState(expiredSession(signInRefreshToken("m-1001")))
        // The V2 service from this provider is used for the member call.
        ApiClientProvider.init(context)
        val repository = NotificationRepository(ApiClientProvider.getInstance().getApiServiceV2(), Dispatchers.IO)
        var result: Result<*>? = null
        // Runs off the test thread so that thread stays free to pump the main looper in awaitMain
        // while the request and its token refresh proceed.
        thread { result = runBlocking { repository.getMemberNotifications() } }
        awaitMain { result != null }
        // The result's text is the failure message, so a failed call shows its cause.
        assertTrue(result.toString(), result!!.isSuccess)
        assertEquals(LoginManager.TokenStatus.VALID, manager.tokenManager.getTokenStatus())
    }

    @Test
    fun refusedRefreshTokenSignsTheMemberOut() {
        val manager = loginManager()
        // The server refuses this refresh token, so the refresh must fail.
        manager.saveAuthState(expiredSession("refresh-token-the-server-never-issued"))
        // A stored profile gives the sign-out something to clear.
        manager.profileStore.updateMemberProfile(MemberProfile("m-1001", "Taste"))
        // "unset" tells "callback not run yet" apart from the null token a failed refresh
        // delivers.
        var token: String? = "unset"
        manager.fetchAccessToken { token = it; Unit }
        awaitMain { token != "unset" }
        assertNull(token)
        // The sign-out is reported before the refresh failure, which carries the user-facing
        // message.
        assertEquals(listOf("logout", "failed:身份驗證已過期，請重新登入"), events)
        assertNull(manager.getAccessToken())
        assertFalse(manager.isLoggedIn())
    }

    @Test
    fun onlyRejectedClientsSignOutAndAFailedRefreshDoesNotBlockTheNext() {
        // The config TokenManager receives through the AuthApi lambda below.
        val configuration = CIAMConfiguration(domain + "oauth/authorize", domain + "oauth/token", domain + "oauth/userinfo", issuer = domain)
        // Each failure kind is paired with the message it must report. Only ClientError is
        // expected to sign out.
        val cases = listOf(
            ResultState.ServiceUnavailable.INSTANCE to "服務暫時不可用，請稍後再試",
            ResultState.Unknown("slow_down", "try later") to "無法刷新授權: try later",
            ResultState.ClientError.INSTANCE to "應用無法驗證身份，請重新登入",
        )
        for ((state, message) in cases) {
            // Every case uses the same preferences name, and save overwrites the previous case's
            // session with a new expired one.
            val store = TokenStore(SessionStore(context.getSharedPreferences("refresh-failures", Context.MODE_PRIVATE)))
            store.save(expiredSession("rt").jsonSerializeString())
            var refreshes = 0
            var logouts = 0
            val reports = mutableListOf<String>()
            // AuthApi hands over the configuration at once. The TokenRefresher lambda counts its
            // calls and always answers with the case's error, and the last argument counts
            // sign-outs.
            val manager = TokenManager(store, AuthApi { it.invoke(configuration) },
                TokenRefresher { _, _, callback -> refreshes++; callback.invoke(RefreshResult.Error(state, "failed")) },
                Dispatcher(), object : RefreshErrorReporter {
                    override fun report(message: String) { reports.add(message) }
                    override fun clearError() { reports.add("cleared") }
                }, AppLogger("test"), { logouts++; Unit })
            val tokens = mutableListOf<Any?>()
            // The two calls are made one after the other on the test thread, with no looper
            // pumping in between.
            manager.ensureValidToken { tokens.add(it); Unit }
            manager.ensureValidToken { tokens.add(it); Unit }
            assertEquals(listOf(null, null), tokens)
            // Two refresh attempts mean the first failure did not leave a refresh marked as
            // running that would swallow the second call.
            assertEquals(2, refreshes)
            assertEquals(listOf(message, message), reports)
            // ClientError signs out once per call, twice in all; the other kinds never do. The
            // state's text names the failing case.
            assertEquals(state.toString(), if (state is ResultState.ClientError) 2 else 0, logouts)
        }
    }

    @Test
    fun tokenEndpointErrorsMapToRefreshFailureKinds() {
        // Builds an AppAuth token-request exception from an OAuth error code and description, then
        // maps it with CiamTokenRefresher.
        fun kind(error: String, description: String?) = CiamTokenRefresher.Companion().toRefreshError(
            AuthorizationException.fromOAuthTemplate(AuthorizationException.TokenRequestErrors.byString(error), error, description, null))
        // A missing refresh token counts as an invalid grant even though the code is
        // invalid_request.
        assertEquals(ResultState.InvalidGrant.INSTANCE, kind("invalid_request", "Refresh Token is missing"))
        // invalid_client is split by description: a revoked refresh token is an invalid grant,
        // while an unknown client is a client error.
        assertEquals(ResultState.InvalidGrant.INSTANCE, kind("invalid_client", "refresh token revoked"))
        assertEquals(ResultState.ClientError.INSTANCE, kind("invalid_client", "unknown client"))
        // Server-side codes map to ServiceUnavailable with or without a description.
        assertEquals(ResultState.ServiceUnavailable.INSTANCE, kind("server_error", null))
        assertEquals(ResultState.ServiceUnavailable.INSTANCE, kind("temporarily_unavailable", "maintenance"))
        // Any other code keeps its code and description inside Unknown.
        assertEquals(ResultState.Unknown("slow_down", "wait"), kind("slow_down", "wait"))
        // A null exception maps to Unknown with both fields null.
        assertEquals(ResultState.Unknown(null, null), CiamTokenRefresher.Companion().toRefreshError(null))
    }

    /**
     * Each callback and refresh listener records a short event string in events, so tests can
     * assert both which events happened and in what order.
     */
    private fun loginManager(): LoginManager = LoginManager.Builder(context)
        .setConfig(CIAMConfig(domain, "test-client", "test-app", false))
        .setCallback(object : LoginCallback {
            override fun onLogout() { events.add("logout") }
            override fun onLoginFailed(errorCode: String?) { events.add("login failed") }
            override fun onLoginSuccess(profile: MemberProfile?) { events.add("login") }
        })
        .build()
        .also {
            it.setTokenRefreshListener(object : LoginManager.TokenRefreshListener {
                override fun onRefreshSuccess() { events.add("refreshed") }
                override fun onRefreshFailed(errorCode: String?) { events.add("failed:$errorCode") }
            })
        }

    /** Signs the member in at the stand-in (authorize, then code exchange) and returns the refresh token. */
    private fun signInRefreshToken(member: String): String {
        // Redirects are not followed, so the authorize response's Location header, which carries
        // the code, can be read directly.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = domain + "oauth/callback"
        val authorize = (domain + "oauth/authorize").toHttpUrl().newBuilder()
            .addQueryParameter("response_type", "code").addQueryParameter("client_id", "test-client")
            .addQueryParameter("redirect_uri", redirect).addQueryParameter("login_hint", member).build()
        val location = client.newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }
        // The code is exchanged at the token endpoint with the same redirect_uri and client_id
        // used to authorise.
        val form = FormBody.Builder().add("grant_type", "authorization_code")
            .add("code", location.toHttpUrl().queryParameter("code")!!)
            .add("redirect_uri", redirect).add("client_id", "test-client").build()
        // Throws if the body has no refresh_token, which fails the calling test.
        return client.newCall(Request.Builder().url(domain + "oauth/token").post(form).build()).execute()
            .use { JSONObject(it.body!!.string()).getString("refresh_token") }
    }

    /** A signed-in AuthState whose access token has expired. */
    private fun expiredSession(refreshToken: String): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse(domain + "oauth/authorize"), Uri.parse(domain + "oauth/token"))
        val request = TokenRequest.Builder(config, "test-client").setGrantType("refresh_token").setRefreshToken(refreshToken).build()
        // The expiry is a minute in the past, so AuthState treats the access token as expired and
        // any token request needs a refresh.
        val response = TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("expired-access-token")
            .setRefreshToken(refreshToken).setAccessTokenExpirationTime(System.currentTimeMillis() - 60_000).build()
        // update applies the token response so the state holds both tokens and the expiry.
        return AuthState(config).apply { update(response, null) }
    }

    private fun awaitMain(done: () -> Boolean) {
        // Fails with "timed out" once 20 s pass without the condition holding.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling runs the tasks posted to the main looper, where the awaited callbacks are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
