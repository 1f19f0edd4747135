/*
 * Drives a paged notification list for the UI. refresh loads the first page from
 * NotificationRepository, and loadMore appends the page named by the cursor from the previous
 * response; both publish copies of the list through uiState. The list, the cursor and the loading
 * flag are shared by the two paths, so refresh won't start while an append is running and loadMore
 * won't start a second append. The nested Factory builds the view model with its repository for
 * ViewModelProvider.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PushNotificationsViewModel(private val repository: NotificationRepository) : ViewModel() {

    /**
     * Success also carries the append status, so a running or failed load-more is shown over the
     * list already on screen instead of replacing it.
     */
    sealed class NotificationState {
        object IdleState : NotificationState()
        object LoadingState : NotificationState()
        data class Success(
            val notifications: List<MarkReadEvent>,
            val hasMore: Boolean = false,
            val isLoadingMore: Boolean = false,
            val loadMoreError: String? = null
        ) : NotificationState()
        data class Error(val message: String) : NotificationState()
    }

    private val mutableState = MutableStateFlow<NotificationState>(NotificationState.IdleState)
    val uiState = mutableState.asStateFlow()

    /**
     * Holds every page since the last refresh; each state gets a toList copy, so later appends
     * never change a list that was already emitted.
     */
    private val notifications = mutableListOf<MarkReadEvent>()
    /**
     * Next-page link from the last response; null means there is no further page or nothing has
     * loaded yet, and loadMore then returns at once.
     */
    private var nextCursor: String? = null
    /**
     * True from the start of loadMore until its result is applied, and checked by both refresh and
     * loadMore.
     */
    private var loading = false
    private var refreshJob: Job? = null

    fun refresh() {
        // Skips while a load-more is running, so the list is not cleared under an append that is
        // about to land. Also skips while an earlier refresh is still pending.
        if (loading || refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            mutableState.value = NotificationState.LoadingState
            // The cursor and list are reset inside the coroutine, after LoadingState is published,
            // so the first page fills an empty list.
            nextCursor = null
            notifications.clear()
            repository.getCommonPushNotifications()
                .onSuccess { page ->
                    nextCursor = page.links?.next
                    notifications.addAll(page.data?.map { ItemMapper.mapNotification(it) } ?: emptyList())
                    mutableState.value = NotificationState.Success(
                        notifications = notifications.toList(),
                        hasMore = nextCursor != null
                    )
                }
                .onFailure { throwable ->
                    mutableState.value = NotificationState.Error(throwable.message ?: "Unknown error")

                }
        }
    }

    fun loadMore() {
        val cursor = nextCursor ?: return
        if (loading) return
        // Set before the launch, so a second call that arrives before the coroutine runs is
        // already rejected.
        loading = true
        (uiState.value as? NotificationState.Success)?.let {
            mutableState.value = it.copy(isLoadingMore = true)
        }

        viewModelScope.launch {
            repository.loadMoreCommonPushNotifications(cursor)
                .onSuccess { page ->
                    nextCursor = page.links?.next
                    notifications.addAll(page.data?.map { ItemMapper.mapNotification(it) } ?: emptyList())
                    // A new Success resets isLoadingMore and clears any earlier loadMoreError
                    // through their defaults. Example: 20 items plus a page of 20 with no next
                    // link gives 40 items and hasMore false.
                    mutableState.value = NotificationState.Success(
                        notifications = notifications.toList(),
                        hasMore = nextCursor != null
                    )
                }
                .onFailure {
                    (uiState.value as? NotificationState.Success)?.let { current ->
                        mutableState.value = current.copy(isLoadingMore = false, loadMoreError = it.message)
                    }
                }
            // Cleared only after the result is applied, so refresh stays blocked until the
            // appended list is published.
            loading = false
        }
    }

    /**
     * Goes through refresh, so the same guards apply and a call made during a pending load is
     * ignored.
     */
    fun reload() {
        refresh()
    }

    class Factory(
        private val repository: NotificationRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model type, or a supertype of it, is built; any other class goes to
            // Preconditions3.fail.
            return if (modelClass.isAssignableFrom(PushNotificationsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                PushNotificationsViewModel(repository) as T
            } else {
                Preconditions3.fail("Unknown ViewModel class")
            }
        }
    }
}
