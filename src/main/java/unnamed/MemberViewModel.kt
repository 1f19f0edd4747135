package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

/** The member tab's state: whether unread member notifications wait (1) or not (0). */
class MemberViewModel : ViewModel() {

    private val _unreadCount = MutableLiveData(0)
    val unreadCount: LiveData<Int> = _unreadCount

    /** Asks the member API about unread notifications; signed out, or on failure, there are none. */
    fun loadUnreadCount() {
        if (!LoginManager.getInstance().isLoggedIn) {
            _unreadCount.value = 0
            return
        }
        viewModelScope.launch {
            val unread = runCatching {
                ApiClientProvider.getInstance().getApiServiceV2().hasUnreadNotifications().body()?.data?.unread
            }.getOrNull()
            _unreadCount.value = if (unread == true) 1 else 0
        }
    }

    /**
     * Reloads the signed-in member's profile, so the header shows the service's current data, and the
     * member status, whose red-dot flags the member tab and the member centre read from
     * AppState.remoteConfig (signed out, none is set).
     */
    fun loadMemberStatus() {
        val loginManager = LoginManager.getInstance()
        if (!loginManager.isLoggedIn) {
            AppState.remoteConfig.setMemberBadges(JSONObject())
            return
        }
        loginManager.requestProfile { }
        ApiClientProvider.getInstance().getApiService().checkMemberExclusiveTabDot(loginManager.uuid).enqueue(object : RequestCallback {
            override fun onResponse(call: CallWrapper<*>?, response: ApiResponse<*>?) {
                runCatching { AppState.remoteConfig.setMemberBadges(JSONObject((response?.body() as ResponseBody).string())) }
                // the screens read the flags again along with the count they observe
                _unreadCount.value = _unreadCount.value
            }

            override fun onFailure(call: CallWrapper<*>?, error: Throwable?) {}
        })
    }
}
