/*
 * Loads member notifications page by page through NotificationRepository, maps each DTO with
 * BannerMapper.convertItem, and publishes the accumulated list as UiState.Success with a hasMore
 * flag. The next-page link is kept in cursor. loadFirstPage clears the cursor and items, while
 * loadMore appends the page at cursor and replaces cursor with the new link. Both methods check
 * the loadingMore flag: it blocks a reset while a page is being appended, and it blocks a second
 * page request. markAsRead sends a read request in the background without touching the list or the
 * state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MemberMessagesViewModel(
    private val repository: NotificationRepository
) : ViewModel() {

    sealed class UiState {
        object LoadingState : UiState()

        object IdleState : UiState()

        /**
         * hasMore mirrors whether a next cursor exists; isLoadingMore and loadMoreError are set
         * only on copies made by loadMore.
         */
        data class Success(
            val notifications: List<MarkReadEvent>,
            val hasMore: Boolean = false,
            val isLoadingMore: Boolean = false,
            val loadMoreError: String? = null
        ) : UiState()

        data class Error(val message: String) : UiState()
    }

    private val _state = MutableStateFlow<UiState>(UiState.IdleState)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val items = ArrayList<MarkReadEvent>()
    private var cursor: String? = null
    private var firstPageJob: Job? = null
    /**
     * True from the start of loadMore until its coroutine finishes; loadFirstPage returns early
     * while it is set.
     */
    private var loadingMore = false

    fun loadFirstPage() {
        if (loadingMore) return
        firstPageJob?.cancel()
        firstPageJob = viewModelScope.launch {
            _state.value = UiState.LoadingState // 顯示 loading
            cursor = null
            items.clear()
            repository.getMemberNotifications().onSuccess { response ->
                cursor = response.links?.next
                val dtoList = response.data ?: emptyList()
                val mapped = dtoList.map { dto -> BannerMapper.convertItem(dto) }
                items.addAll(mapped)
                // Example: a page whose links.next is null gives Success(items, hasMore = false),
                // and loadMore then returns at once.
                _state.value = UiState.Success(items.toList(), cursor != null)
            }.onFailure { error ->
                _state.value = UiState.Error(error.message ?: "Unknown error")
            }
        }
    }

    fun loadMore() {
        if (loadingMore) return
        // A null cursor means there is no further page, so nothing is requested.
        val nextCursor = cursor ?: return
        loadingMore = true
        // 把 success 狀態暫時標成 isLoadingMore=true 供 UI 顯示
        (_state.value as? UiState.Success)?.let {
            _state.value = it.copy(isLoadingMore = true)
        }
        viewModelScope.launch {
            repository.loadMoreMemberNotifications(nextCursor).onSuccess { response ->
                cursor = response.links?.next
                val dtoList = response.data ?: emptyList()
                val mapped = dtoList.map { dto -> BannerMapper.convertItem(dto) }
                items.addAll(mapped)
                _state.value = UiState.Success(items.toList(), cursor != null)
            }.onFailure { error ->
                (_state.value as? UiState.Success)?.let {
                    _state.value = it.copy(isLoadingMore = false, loadMoreError = error.message)
                }
            }
            // Cleared after either outcome, once the request has returned.
            loadingMore = false
        }
    }

    fun markAsRead(event: MarkReadEvent) {
        // 後端 readState == "1" 表示已讀，跳過不 call API
        if (event.readState != "1") {
            // Events with a null or blank id are skipped, as are events already marked read.
            event.id?.takeIf { it.isNotBlank() }?.let { id ->
                viewModelScope.launch {
                    // Neither the event nor the UI state is updated here, whatever the server
                    // answers.
                    runCatching { repository.markMemberNotificationRead(id) }
                    // 成功或失敗都不阻斷
                }
            }
        }
    }

    fun refresh() {
        loadFirstPage()
    }

    class Factory(
        private val repository: NotificationRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(MemberMessagesViewModel::class.java)) {
                MemberMessagesViewModel(repository) as T
            } else {
                Preconditions3.log("Unknown ViewModel class")
                null as T
            }
    }
}
