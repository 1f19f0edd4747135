/*
 * Keeps this device's push registration on the backend in step with the notification permission
 * and the signed-in member. syncToken and resyncToken run on a background scope and check whether
 * notifications are allowed. If they are not, they deregister by ANDROID_ID; if they are, they
 * fetch an FCM token and register it, either for the member or anonymously. Each successful call
 * saves the token, enabled flag, member id and time to private preferences. shouldSync reads these
 * back to skip repeat calls until something changes or too much time has passed.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.valdavel.supertaste.app.SuperTasteApplication
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 推播 Token 註冊/解除管理。
 */
object PushTokenManager {

    private const val TAG = "PushTokenManager"

    // 一週（毫秒），超過即強制同步
    private const val WEEK_SYNC_MS = 604_800_000L

    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Logger.error(TAG, "uncaught exception in scope: ${e.message}")
        ErrorReporter.getInstance().recordException(e)
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later syncs still run.
     * The handler catches what escapes the try blocks, such as a throw from isPushAllowed or
     * getMemberId in syncToken.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    /**
     * Lazy, so the application context is first touched on the first read or write of sync state,
     * not when the object loads.
     */
    private val prefs: SharedPreferences by lazy {
        SuperTasteApplication.getAppContext()
            .getSharedPreferences("push_token_sync_prefs", Context.MODE_PRIVATE)
    }

    // ==================== 模組內部工具 ====================

    // 從全域 ApplicationContext 取得裝置 ID，不依賴特定 Activity
    private fun getAndroidId(): String {
        // A null from the system becomes "", so callers need only the blank check in
        // androidIdOrNull.
        return Settings.Secure.getString(
            SuperTasteApplication.getAppContext().contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: ""
    }

    // 空值守衛：ANDROID_ID 為空白時跳過 API 呼叫
    private fun androidIdOrNull(caller: String): String? {
        // The caller name only labels the warning. On null, each public method calls its callback
        // with false at once, on the caller's own thread, with no request sent.
        val androidId = getAndroidId()
        if (androidId.isBlank()) {
            Logger.warn(TAG, "$caller skipped: empty ANDROID_ID")
            return null
        }
        return androidId
    }

    // 取得 FCM Token（optionalToken 非空時直接回傳）
    // 包裝 Firebase callback-based API（getToken() / addOnCompleteListener）為 suspend 函式
    private suspend fun fetchFcmToken(optionalToken: String? = null): String? {
        // An empty string counts as missing and triggers a fetch from Firebase.
        if (!optionalToken.isNullOrEmpty()) return optionalToken
        return suspendCancellableCoroutine { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                // Coroutine 已不在 active 狀態時跳過 resume
                if (!cont.isActive) return@addOnCompleteListener
                if (!task.isSuccessful) {
                    Logger.error(TAG, "fetch fcm token failed: ${task.exception?.message}")
                    // Each failure path resumes with null instead of throwing, so callers just
                    // stop via `?: return@launch`.
                    cont.resume(null)
                    return@addOnCompleteListener
                }
                val result: String? = task.result
                if (result.isNullOrEmpty()) {
                    Logger.error(TAG, "fetch fcm token: empty token")
                    cont.resume(null)
                    return@addOnCompleteListener
                }
                cont.resume(result)
            }
        }
    }

    // 檢查推播是否已允許：系統層開關 + channel 層 IMPORTANCE
    //   - 系統層總開關關閉時回 false
    //   - Channel 存在時：importance 為 IMPORTANCE_NONE 才回 false
    //   - Channel 不存在時：以系統層總開關為準
    private fun isPushAllowed(): Boolean {
        val context = SuperTasteApplication.getAppContext()
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val channelImportance = notificationManager
            ?.getNotificationChannel("supertaste")
            ?.importance
        // A channel that is missing, or a null NotificationManager, gives null and so true. Any
        // importance other than IMPORTANCE_NONE, e.g. IMPORTANCE_LOW, also gives true.
        return channelImportance == null || channelImportance != NotificationManager.IMPORTANCE_NONE
    }

    // ==================== Token 註冊 ====================

    // 以 FCM token 與 ANDROID_ID 註冊推播
    fun register(fcmToken: String, callback: ((Boolean) -> Unit)) {
        val androidId = androidIdOrNull("register") ?: run {
            callback(false)
            return
        }

        scope.launch {
            try {
                val response = ApiClientProvider.getInstance().getApiServiceV2().registerPushToken(
                    RegisterPushTokenRequest(fcmToken = fcmToken, androidId = androidId)
                )
                // Error responses usually carry no body, so no id is stored. The callback still
                // reports isSuccessful on its own, so a 2xx without an id yields true.
                val cycleId = response.body()?.id
                Logger.debug(TAG, "register code=${response.code()} id=$cycleId")
                // 後端回傳有效 cycleId 時持久化
                if (!cycleId.isNullOrEmpty()) {
                    AppState.remoteConfig.setCycleId(cycleId)
                }
                // This runs inside the launched coroutine, so the callback fires on an IO thread,
                // not the main thread.
                callback(response.isSuccessful)
            } catch (e: Exception) {
                logFailure("register", e)
                callback(false)
            }
        }
    }

    // 以匿名方式註冊 FCM token
    fun registerOnLogout(fcmToken: String, callback: ((Boolean) -> Unit)) {
        val androidId = androidIdOrNull("registerOnLogout") ?: run {
            callback(false)
            return
        }

        scope.launch {
            try {
                // Same request as register, sent to the anonymous endpoint. A returned id is also
                // stored as the cycle id.
                val response = ApiClientProvider.getInstance().getApiServiceV2().registerPushTokenAnonymous(
                    RegisterPushTokenRequest(fcmToken = fcmToken, androidId = androidId)
                )
                val cycleId = response.body()?.id
                Logger.debug(TAG, "registerOnLogout code=${response.code()} id=$cycleId")
                if (!cycleId.isNullOrEmpty()) {
                    AppState.remoteConfig.setCycleId(cycleId)
                }
                callback(response.isSuccessful)
            } catch (e: Exception) {
                logFailure("registerOnLogout", e)
                callback(false)
            }
        }
    }

    // ==================== Token 解除 ====================

    fun deregister(callback: ((Boolean) -> Unit)) {
        val androidId = androidIdOrNull("deregister") ?: run {
            callback(false)
            return
        }

        scope.launch {
            try {
                // Deregistration sends only ANDROID_ID and no token.
                val response = ApiClientProvider.getInstance().getApiServiceV2().deregisterPushToken(
                    DeregisterPushTokenRequest(androidId)
                )
                Logger.debug(TAG, "deregister code=${response.code()}")
                callback(response.isSuccessful)
            } catch (e: Exception) {
                logFailure("deregister", e)
                callback(false)
            }
        }
    }

    // IOException 不回報，其餘例外交由錯誤回報記錄
    private fun logFailure(caller: String, e: Exception) {
        Logger.error(TAG, "$caller failure: ${e.message}")
        // An IOException, typically a network failure, is only logged. Any other exception is also
        // sent to the error reporter.
        if (e !is IOException) ErrorReporter.getInstance().recordException(e)
    }

    // ==================== Token 同步狀態 ====================

    // 同步成功後持久化狀態，供 shouldSync 比對與最長間隔計算
    private fun saveSyncState(token: String, enabled: Boolean, memberId: String) {
        // apply() updates the in-memory values at once and writes to disk later, so the next
        // shouldSync already sees the new state.
        prefs.edit()
            .putString("last_token", token)
            .putBoolean("last_push_enabled", enabled)
            .putString("last_member_id", memberId)
            .putLong("last_sync_time", System.currentTimeMillis())
            .apply()
    }

    // token/enabled/memberId 任一變化即同步；狀態一致時跳過，
    // 但距上次同步超過一週或時鐘回跳（timePassed < 0）時仍同步
    private fun shouldSync(token: String, enabled: Boolean, memberId: String, isForced: Boolean): Boolean {
        if (isForced) return true
        val restoredToken = prefs.getString("last_token", "")
        val restoredEnabled = prefs.getBoolean("last_push_enabled", false)
        val restoredMemberId = prefs.getString("last_member_id", "")
        val lastSyncTime = prefs.getLong("last_sync_time", 0L)
        // On first run lastSyncTime is 0, so timePassed is far above a week and a sync happens. If
        // the last sync was three days ago with the same values, the result is false. If the clock
        // was set back, timePassed is negative, which forces a sync.
        val timePassed = System.currentTimeMillis() - lastSyncTime
        val maxIntervalExceeded = timePassed < 0L || timePassed > WEEK_SYNC_MS
        return token != restoredToken || enabled != restoredEnabled ||
            memberId != restoredMemberId || maxIntervalExceeded
    }

    // ==================== 推播狀態同步 ====================

    // 推播狀態同步：推播開 → FCM register；推播關 → FCM deregister。
    // 未登入時 memberId 以空字串處理。
    // token/enabled/memberId 任一變化才同步，狀態一致時跳過。
    fun syncToken(optionalToken: String?, isForced: Boolean) {
        scope.launch {
            val enabled = isPushAllowed()
            // A signed-out user gives "". This matches the "" that resyncToken stores, so that
            // stored state does not itself count as a member change.
            val memberId = LoginManager.getInstance().getMemberId() ?: ""

            if (!enabled) {
                // The stored token is compared with itself, so only the enabled flag, the member
                // id or elapsed time can trigger a sync. For example, a stored enabled=true now
                // turning false leads to deregister.
                val lastToken = prefs.getString("last_token", "") ?: ""
                if (!shouldSync(lastToken, enabled, memberId, isForced)) {
                    Logger.debug(TAG, "sync skipped: state unchanged")
                    return@launch
                }
                // State is saved only on success. After a failure the old state stays, so the next
                // syncToken sees a difference again and retries.
                deregister { success ->
                    if (success) {
                        saveSyncState(lastToken, false, memberId)
                    }
                }
                return@launch
            }

            // A null token ends the sync quietly, and nothing is saved.
            val token = fetchFcmToken(optionalToken) ?: return@launch
            if (!shouldSync(token, enabled, memberId, isForced)) {
                Logger.debug(TAG, "sync skipped: state unchanged")
                return@launch
            }
            // register launches its own coroutine, so this coroutine ends before the request
            // finishes. The saved state appears only when the callback runs.
            register(token) { success ->
                if (success) {
                    saveSyncState(token, true, memberId)
                }
            }
        }
    }

    // 推播關 → deregister；推播開 → 以匿名方式註冊目前的 FCM token
    fun resyncToken() {
        // Never consults shouldSync, so it always calls the backend. It stores an empty member id,
        // so a later syncToken while signed in sees a member change and registers again.
        scope.launch {
            if (!isPushAllowed()) {
                val lastToken = prefs.getString("last_token", "") ?: ""
                deregister { success ->
                    if (success) {
                        saveSyncState(lastToken, false, "")
                    }
                }
                return@launch
            }
            val token = fetchFcmToken() ?: return@launch
            registerOnLogout(token) { success ->
                if (success) {
                    saveSyncState(token, true, "")
                }
            }
        }
    }
}
