package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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

    /** Reloads the signed-in member's profile, so the header shows the service's current data. */
    fun loadMemberStatus() {
        val loginManager = LoginManager.getInstance()
        if (loginManager.isLoggedIn) {
            loginManager.requestProfile { }
        }
    }
}
