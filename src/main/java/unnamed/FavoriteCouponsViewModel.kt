/*
 * Loads the favorite coupons page by page from FavoriteRepository and publishes them to the UI as
 * a ListState flow. The view model keeps the gathered items and the next-page token itself.
 * loadFirstPage clears both and starts over, and it is called from init. loadNextPage appends to
 * the list using the token. Each success passes the reported total to config.updateCouponCount.
 * submitQuery removes a coupon through FavoritesManager, and the nested factory builds the view
 * model with the Application taken from CreationExtras.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FavoriteCouponsViewModel(
    private val repository: FavoriteRepository,
    private val config: CouponSharedViewModel,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Null means there is no further page, and loadNextPage then does nothing; it is reset for
     * each first page and replaced by links.next after each successful load.
     */
    private var nextPageToken: String? = null
    /**
     * Set before the coroutine starts, so repeated loadNextPage calls return at once; while it is
     * true, loadFirstPage is skipped as well.
     */
    private var isLoadingMore = false
    private var firstPageJob: Job? = null
    /**
     * Grows across pages; every emitted state gets a toList snapshot, so later additions do not
     * change a list already handed to the UI.
     */
    private val items = mutableListOf<CouponData>()
    private val database = FavoritesManager.getInstance(getApplication())

    private val _uiStateFlow = MutableStateFlow<ListState<CouponData>>(ListState.Idle)
    val uiStateFlow: StateFlow<ListState<CouponData>> = _uiStateFlow.asStateFlow()

    private val _loadingStateFlow = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = _loadingStateFlow.asStateFlow()

    /**
     * With no replay, an error emitted while nothing collects is dropped.
     */
    private val _errorEventsFlow = MutableSharedFlow<Throwable>()
    val errorEventsFlow: SharedFlow<Throwable> =
        _errorEventsFlow.asSharedFlow()

    init {
        loadFirstPage()
    }

    fun loadFirstPage() {
        if (isLoadingMore) return
        // A restart replaces the earlier first-page coroutine instead of running alongside it.
        firstPageJob?.cancel()
        firstPageJob = viewModelScope.launch {
            _uiStateFlow.value = ListState.Loading
            nextPageToken = null
            items.clear()

            repository.fetchFavoriteCoupons()
                .onSuccess { response ->
                    nextPageToken = response.links?.next
                    // A null data leaves the list empty; each element goes through
                    // ModelMapper.convertItem.
                    response.data?.let { list -> items.addAll(list.map { ModelMapper.convertItem(it) }) }
                    response.meta?.total?.let {
                        config.updateCouponCount(it)
                    }
                    // Example: links.next present gives hasMore true, while null gives false and
                    // stops further paging.
                    _uiStateFlow.value = ListState.Content(
                        items = items.toList(),
                        hasMore = response.links?.next != null,
                        isLoadingMore = false
                    )
                }.onFailure {
                    // The items stay cleared; a null message falls back to "Unknown error".
                    _uiStateFlow.value =
                        ListState.Error(it.message ?: "Unknown error")
                }
        }
    }

    fun loadNextPage() {
        if (isLoadingMore || nextPageToken == null) return
        isLoadingMore = true

        viewModelScope.launch {
            // Paging only extends a list that is already shown; while the state is Loading or
            // Error the coroutine ends here.
            val currentState = _uiStateFlow.value as? ListState.Content ?: return@launch
            _uiStateFlow.value = currentState.copy(isLoadingMore = true)

            repository.loadMoreFavoriteCoupons(nextPageToken!!)
                .onSuccess { response ->
                    nextPageToken = response.links?.next
                    response.data?.let { list -> items.addAll(list.map { ModelMapper.convertItem(it) }) }
                    response.meta?.total?.let {
                        config.updateCouponCount(it)
                    }
                    // Built from the state captured before the request, so the fields not listed
                    // here keep their earlier values.
                    _uiStateFlow.value = currentState.copy(
                        items = items.toList(),
                        hasMore = response.links?.next != null,
                        isLoadingMore = false
                    )
                }.onFailure {
                    // The old items and hasMore stay as they were, so the same token can be tried
                    // again.
                    _uiStateFlow.value = currentState.copy(isLoadingMore = false, error = it.message)
                }
            isLoadingMore = false
        }
    }


    fun refresh() {
        loadFirstPage()
    }

    /**
     * The query is passed as the key to removeCouponSuspend, and loadingStateFlow is true only
     * while that call runs.
     */
    fun submitQuery(query: String) {
        viewModelScope.launch {
            _loadingStateFlow.value = true
            val result = database.removeCouponSuspend(query)
            _loadingStateFlow.value = false
            result.onFailure { _errorEventsFlow.emit(it) }
        }
    }

    class FavoriteStoreGroupsViewModelFactory(
        private val repository: FavoriteRepository,
        private val config: CouponSharedViewModel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any class that cannot hold this view model fails here with IllegalArgumentException,
            // as does a missing Application below.
            require(modelClass.isAssignableFrom(FavoriteCouponsViewModel::class.java)) { "Unknown ViewModel class" }
            val application = requireNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) { "Application not found" }
            return FavoriteCouponsViewModel(repository, config, application) as T
        }
    }
}
