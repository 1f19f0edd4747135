/*
 * Pages through the favorite stores for one key from FavoriteRepository, mapping each entry with
 * JsonMapper and exposing the list as a ListState flow. The key is used only for the first page,
 * and later pages follow the token from links.next. loadFirstPage runs from init, clears the
 * gathered items and the token, and cancels any earlier first-page coroutine. Each success
 * forwards meta.total to config.updateStoreCount. submitQuery removes a store through
 * FavoritesManager and reports failure as an event.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteGroupStoresViewModel(
    private val repository: FavoriteRepository,
    private val key: String,
    private val config: CouponSharedViewModel,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Null marks the last page; it is replaced from links.next after each success, and
     * loadNextPage returns early while it is null.
     */
    private var nextPageToken: String? = null
    private var firstPageJob: Job? = null
    /**
     * Raised before launching so rapid loadNextPage calls are ignored, and loadFirstPage also
     * declines to run while it is set.
     */
    private var isLoadingMore = false
    /**
     * Accumulates across pages and is copied with toList whenever a state is emitted.
     */
    private val items = mutableListOf<NewsArticle>()
    private val database = FavoritesManager.getInstance(getApplication())

    private val _uiStateFlow = MutableStateFlow<ListState<NewsArticle>>(ListState.Idle)
    val uiStateFlow: StateFlow<ListState<NewsArticle>> = _uiStateFlow.asStateFlow()

    private val _loadingStateFlow = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = _loadingStateFlow.asStateFlow()

    /**
     * No replay, so failures emitted while nothing is collecting are not kept.
     */
    private val _errorEventsFlow = MutableSharedFlow<Throwable>()
    val errorEventsFlow: SharedFlow<Throwable> =
        _errorEventsFlow.asSharedFlow()

    init {
        loadFirstPage()
    }

    fun loadFirstPage() {
        if (isLoadingMore) return
        // Cancelling first keeps only the newest first-page request alive.
        firstPageJob?.cancel()
        firstPageJob = viewModelScope.launch {
            _uiStateFlow.value = ListState.Loading
            nextPageToken = null
            items.clear()

            repository.fetchFavoriteStoresByUri(key)
                .onSuccess { response ->
                    nextPageToken = response.links?.next
                    // Missing data leaves the list empty rather than failing.
                    response.data?.let { list -> items.addAll(list.map { JsonMapper.convertItem(it) }) }
                    response.meta?.total?.let {
                        config.updateStoreCount(it)
                    }
                    // isLoadingMore is left to Content's default here. Example: a response with
                    // links.next set yields hasMore true.
                    _uiStateFlow.value = ListState.Content(
                        items = items.toList(),
                        hasMore = response.links?.next != null
                    )
                }.onFailure {
                    // The list stays empty after a failed first page, and "Unknown error" is used
                    // when the throwable has no message.
                    _uiStateFlow.value =
                        ListState.Error(it.message ?: "Unknown error")
                }
        }
    }

    fun loadNextPage() {
        if (isLoadingMore || nextPageToken == null) return
        isLoadingMore = true

        viewModelScope.launch {
            // Only a displayed Content state can be extended; in any other state the coroutine
            // stops here.
            val currentState = _uiStateFlow.value as? ListState.Content ?: return@launch
            _uiStateFlow.value = currentState.copy(isLoadingMore = true)

            repository.loadMoreFavoriteStores(nextPageToken!!)
                .onSuccess { response ->
                    nextPageToken = response.links?.next
                    response.data?.let { list -> items.addAll(list.map { JsonMapper.convertItem(it) }) }
                    response.meta?.total?.let {
                        config.updateStoreCount(it)
                    }
                    // Copies the state seen before the request, so any other fields of that state
                    // carry over unchanged.
                    _uiStateFlow.value = currentState.copy(
                        items = items.toList(),
                        hasMore = response.links?.next != null,
                        isLoadingMore = false
                    )
                }.onFailure {
                    // The items are kept and the message goes into error; the token is unchanged,
                    // so a later call retries the same page.
                    _uiStateFlow.value = currentState.copy(isLoadingMore = false, error = it.message)
                }
            // Cleared after success or failure so the next page can be requested.
            isLoadingMore = false
        }
    }

    fun refresh() {
        loadFirstPage()
    }

    /**
     * The query is the key passed to removeStoreSuspend, with the loading flag raised only for
     * that call.
     */
    fun submitQuery(query: String) {
        viewModelScope.launch {
            _loadingStateFlow.value = true
            val result = database.removeStoreSuspend(query)
            _loadingStateFlow.value = false
            result.onFailure { _errorEventsFlow.emit(it) }
        }
    }

    class FavoriteGroupStoresViewModelFactory(
        private val repository: FavoriteRepository,
        private val key: String,
        private val config: CouponSharedViewModel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalArgumentException for an unrelated class, and requireNotNull does the
            // same when the extras hold no Application.
            require(modelClass.isAssignableFrom(FavoriteGroupStoresViewModel::class.java)) { "Unknown ViewModel class" }
            val application = requireNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) { "Application not found" }
            return FavoriteGroupStoresViewModel(repository, key, config, application) as T
        }
    }
}
