/*
 * Keeps a paged list of favourite articles for the UI, along with a busy flag and one-off error
 * events. loadInitialArticles clears the collected items and the page key, then loads the first
 * page. loadMoreArticles appends the page named by the stored key and rebuilds the earlier Content
 * state. Both pass every raw item through JsonMapper.convertItem before storing it. search runs a
 * suspend call on FavoritesManager and reports a failure through errorFlow, and the nested factory
 * builds the view model using the Application from CreationExtras.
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

/**
 * Exposes the paged list of favourite articles as ListState. Loading starts on construction, and each response's
 * total count is passed to filterStore.
 */
class FavoriteArticlesViewModel(
    private val repository: FavoriteRepository,
    filterStore: CouponSharedViewModel,
    application: Application
) :AndroidViewModel(application) {
    private val filterStore: CouponSharedViewModel = filterStore
    /**
     * Set from the last response's links.next. Null means there is no further page, so
     * loadMoreArticles does nothing and hasMore is false.
     */
    private var nextPageKey: String? = null
    /**
     * Only loadMoreArticles sets this. While it is true, both a second loadMoreArticles call and
     * loadInitialArticles return at once.
     */
    private var isLoading = false
    /**
     * Handle to the latest first-page coroutine, kept so that the next initial load can cancel it.
     */
    private var initialJob: Job? = null

    private val uiStateFlowMutable: MutableStateFlow<ListState<Article>> = MutableStateFlow<ListState<Article>>(ListState.Idle)
    val uiStateFlow: StateFlow<ListState<Article>> = uiStateFlowMutable.asStateFlow()

    // Items accumulated over all loaded pages
    private val articles: MutableList<Article> = mutableListOf<Article>()
    /**
     * Application-wide FavoritesManager instance; in this class only search uses it.
     */
    private val favorites = FavoritesManager.getInstance(getApplication())


    private val searchingStateMutable = MutableStateFlow<Boolean>(false)
    val searchingStateFlow: StateFlow<Boolean> = searchingStateMutable.asStateFlow()

    /**
     * Has no replay and no buffer, so an error emitted while nothing collects errorFlow is
     * dropped, and emit waits for the active collectors.
     */
    private val errorEvents: MutableSharedFlow<Throwable?> = MutableSharedFlow<Throwable?>()
    val errorFlow: SharedFlow<Throwable?> = errorEvents.asSharedFlow()

    init {
        loadInitialArticles()
    }

    fun loadInitialArticles() {
        if (isLoading) return
        // An earlier first-page load still in flight is cancelled, so its page is not appended too.
        initialJob?.cancel()
        initialJob = viewModelScope.launch {
            // Loading replaces any previous Content, so the items shown disappear until the first
            // page arrives.
            uiStateFlowMutable.value = ListState.Loading
            nextPageKey = null
            articles.clear()
            val result = repository.fetchFavoriteArticles()
            // For example, a response whose links.next is "abc" leaves nextPageKey as "abc" and
            // hasMore true, while a null next gives hasMore false.
            result.onSuccess { data ->
                nextPageKey = data.links?.next
                data.data?.let { items ->
                    articles.addAll(items.map { JsonMapper.convertItem(it) })
                }
                data.meta?.total?.let { total ->
                    val totalCount = total.toInt()
                    filterStore.updateArticleCount(totalCount)
                }
                // toList publishes a copy, so later addAll calls on articles do not change items
                // the UI already holds.
                uiStateFlowMutable.value = ListState.Content(
                    items = articles.toList(),
                    hasMore = (nextPageKey != null)
                )
            }.onFailure { e ->
                uiStateFlowMutable.value = ListState.Error(e.message ?: "Unknown error")
            }
        }
    }

    fun loadMoreArticles() {
        if (isLoading || nextPageKey == null) return
        isLoading = true
        viewModelScope.launch {
            val current = uiStateFlowMutable.value
            // Loading more can only extend a Content state; from Idle, Loading or Error the
            // coroutine ends without making a request.
            if (current !is ListState.Content) return@launch
            // The current items stay visible while the next page loads.
            uiStateFlowMutable.value = current.copy(isLoadingMore = true)
            val result = repository.loadMoreFavoriteArticles(nextPageKey!!)
            // New items are appended to the full collected list, and the state is rebuilt from the
            // Content captured before the request, so its other fields carry over.
            result.onSuccess { data ->
                nextPageKey = data.links?.next
                data.data?.let { items ->
                    articles.addAll(items.map { JsonMapper.convertItem(it) })
                }
                data.meta?.total?.let { total ->
                    val totalCount = total.toInt()
                    filterStore.updateArticleCount(totalCount)
                }
                // On failure, the already loaded items stay and only error is set.
                uiStateFlowMutable.value = current.copy(
                    items = articles.toList(),
                    hasMore = (nextPageKey != null),
                    isLoadingMore = false
                )
            }.onFailure { e ->
                uiStateFlowMutable.value =
                    current.copy(isLoadingMore = false, error = e.message)
            }
            // Cleared after either outcome so that the next loadMoreArticles call can go ahead.
            isLoading = false
        }
    }

    fun reload() {
        loadInitialArticles()
    }

    /**
     * Passes keyword to favorites.removeArticleSuspend and keeps searchingStateFlow true while
     * that call runs. A successful result is discarded; only a failure's exception is emitted on
     * errorFlow.
     */
    fun search(keyword: String) {
        viewModelScope.launch {
            searchingStateMutable.value = (true)
            val result = favorites.removeArticleSuspend(keyword)
            searchingStateMutable.value = (false)
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                errorEvents.emit(e)
            }
        }
    }


    /**
     * Builds the view model with the given repository and filter store, and reads the Application
     * from the creation extras.
     */
    class CouponViewModelFactory(
        private val repository: FavoriteRepository,
        private val filterStore: CouponSharedViewModel
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {

            // isAssignableFrom is true for FavoriteArticlesViewModel itself and for any of its
            // supertypes, for example ViewModel.
            if (modelClass.isAssignableFrom(FavoriteArticlesViewModel::class.java)) {
                val application: Application? = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)
                // If the extras carry no Application, no instance is built and Preconditions3.fail
                // is called instead.
                if (application != null) {
                    return FavoriteArticlesViewModel(repository, filterStore, application) as T
                } else {
                    Preconditions3.fail("Application not found")
                }
            }
            // Requests for any class that does not pass the check above reach this call.
            Preconditions3.fail("Unknown ViewModel class")
        }
    }
}
