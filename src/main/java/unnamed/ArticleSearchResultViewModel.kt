/*
 * Drives an article search screen. search() launches a coroutine that clears the results, queries
 * the repository with the current query, the refresh flag and an optional area id, and publishes
 * the results through uiStateFlow. loadNextPage() follows the pager's next URL and appends each
 * further page. Only the last launched job is kept in searchJob, and every new search cancels it.
 * Paging status is exposed separately through pagesFlow from LoadMoreController.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ArticleSearchResultViewModel(
    private val searchRepository: SearchRepository,
    private var searchParams: SearchPlace
) : ViewModel() {

    /**
     * Read by search() through isRefreshing() and passed to the repository; it keeps its value
     * until setRefreshing is called again.
     */
    private var refreshing = false
    /**
     * Kept apart from query so updateQuery can skip repeats; it starts null, so even a first call
     * with "" counts as a change and searches.
     */
    private var lastQuery: String? = null
    private var searchJob: Job? = null

    private val _uiState = MutableStateFlow<LoadResult>(LoadResult.LoadingResult.INSTANCE)
    val uiStateFlow: StateFlow<LoadResult> = _uiState.asStateFlow()
    private val pager = LoadMoreController()
    val pagesFlow: StateFlow<LoadMoreUiState> = pager.getLoadMoreUiState()
    var query: String = ""
        private set
    /**
     * Grows page by page; emitState copies it with toList(), so an emitted SuccessResult is not
     * altered by later addAll calls.
     */
    private val searchResults = mutableListOf<ArticleItem>()

    fun setSearchParams(params: SearchPlace) {
        searchParams = params
        search()
    }

    fun getSearchParams(): SearchPlace = searchParams

    /**
     * total comes from the latest response and may be null.
     */
    private fun emitState(total: Int?) {
        _uiState.value = LoadResult.SuccessResult(searchResults.toList(), total)
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
        search()
    }

    fun isRefreshing(): Boolean = refreshing

    fun hasMore(): Boolean = pager.canLoadMore()

    /**
     * Returns early when the pager refuses or has no next URL, so setLoading runs only when a
     * request is actually launched.
     */
    fun loadNextPage() {
        if (!pager.canLoadMore()) return
        val url = pager.getNextUrl() ?: return
        pager.setLoading()
        searchJob = viewModelScope.launch {
            try {
                val result = searchRepository.loadMoreArticles(url)
                // A page failure goes to the pager, not uiState, so results already shown stay on
                // screen.
                val data = result.getOrElse { error ->
                    pager.setError(ThrowableMapper.toLoadMoreError(error))
                    return@launch
                }
                searchResults.addAll(data.items)
                pager.setNextUrl(data.nextUrl, searchResults.isEmpty())
                emitState(data.total)
            } finally {
                // Runs on success, failure and cancellation alike, so the pager never stays in its
                // loading state.
                pager.clearLoading()
            }
        }
    }

    fun retry() { search() }

    /**
     * Returns true only when the query changed and a new search was started.
     */
    fun updateQuery(newQuery: String): Boolean {
        if (newQuery == lastQuery) return false
        lastQuery = newQuery
        query = newQuery
        search()
        return true
    }

    fun search() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Every search starts from loading, an empty list and a reset pager, so results of an
            // earlier query are not mixed in.
            _uiState.value = LoadResult.LoadingResult.INSTANCE
            searchResults.clear()
            pager.reset()

            // Only an AreaPlace supplies an area id; any other SearchPlace sends null.
            val areaId = (getSearchParams() as? SearchPlace.AreaPlace)?.areaId
            val result = searchRepository.searchArticles(query, isRefreshing(), areaId)
            val data = result.getOrElse { error ->
                _uiState.value = LoadResult.ErrorResult(ThrowableMapper.toUiError(error))
                return@launch
            }

            searchResults.addAll(data.items)
            pager.setNextUrl(data.nextUrl, searchResults.isEmpty())
            emitState(data.total)
        }
    }

    /**
     * Passes the initial params; setSearchParams can replace them later and re-run the search.
     */
    class Factory(
        private val searchRepository: SearchRepository,
        private val searchParams: SearchPlace
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ArticleSearchResultViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ArticleSearchResultViewModel(searchRepository, searchParams) as T
        }
    }
}
