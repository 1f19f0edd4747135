/*
 * Loads thematic map search results page by page for a fixed search term and filter. It exposes
 * the results as a StateFlow of Loading, Success or Error, and it exposes a separate load-more
 * state taken from LoadMoreController. Items from every page are gathered in _allData. A
 * first-page load clears that list and resets the pager, and each later page is appended using the
 * next URL that the pager stores. Creating the view model starts the first load from init.
 */
package com.valdavel.supertaste.ui.fragment.search.searchRev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.LoadMoreController
import unnamed.SearchRepository
import unnamed.ThrowableMapper

class SearchStoreViewModel(
    private val repository: SearchRepository,
    private val searchTerm: String,
    private val filter: Int?
) : ViewModel() {

    companion object

    /**
     * The view model takes constructor arguments, so it must be created through this factory,
     * which passes the repository, term and filter on.
     */
    class SearchViewModelFactory(
        private val repository: SearchRepository,
        private val searchTerm: String,
        private val filter: Int?
    ) : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            return SearchStoreViewModel(repository, searchTerm, filter) as T
        }
    }

    private val _uiState = MutableStateFlow<SearchResultState>(SearchResultState.Loading.INSTANCE)
    val uiState: StateFlow<SearchResultState> = _uiState.asStateFlow()

    private val pager = LoadMoreController()
    val loadingState = pager.getLoadMoreUiState()

    /**
     * Holds items from every page loaded since the last first-page load.
     */
    private val _allData = mutableListOf<Any>()

    private var nextPageJob: Job? = null
    private var firstPageJob: Job? = null

    init {
        loadFirstPage()
    }

    private fun emitCurrentState(total: Int?) {
        // The list is copied so an emitted state is not changed when later pages are appended to
        // _allData.
        val list = _allData.toList()
        _uiState.value = SearchResultState.Success(list, total)
    }

    fun hasNextPage(): Boolean {
        return pager.canLoadMore()
    }

    fun loadFirstPage() {
        // Both jobs are cancelled so that a response from an older page request cannot append to
        // the list after it is cleared below.
        nextPageJob?.cancel()
        firstPageJob?.cancel()
        firstPageJob = viewModelScope.launch {
            _uiState.value = SearchResultState.Loading.INSTANCE
            _allData.clear()
            pager.reset()

            // Requests the first page with a size of 10.
            val result = repository.getThematicMaps(searchTerm, 10, filter)

            if (result.isSuccess) {
                val data = result.getOrThrow()
                _allData.addAll(data.items)
                pager.setNextUrl(data.nextUrl, _allData.isEmpty())
                emitCurrentState(data.total)
            }
            // A first-page error replaces the whole UI state, so no earlier items are shown with
            // it.
            result.exceptionOrNull()?.let { throwable ->
                _uiState.value = SearchResultState.Error(ThrowableMapper.toUiError(throwable))
            }
        }
    }

    fun loadNextPage() {
        // Returns early when the pager reports it cannot load more, or when it has no next URL to
        // request.
        if (!pager.canLoadMore()) return
        val url = pager.nextUrl ?: return
        // Marked as loading before the launch, and cleared in finally so the flag is reset after
        // success, failure or cancellation.
        pager.setLoading()

        nextPageJob = viewModelScope.launch {
            try {
                val result = repository.loadMoreThematicMaps(url)
                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    _allData.addAll(data.items)
                    pager.setNextUrl(data.nextUrl, _allData.isEmpty())
                    emitCurrentState(data.total)
                }
                // Next-page errors go only to the pager state, so uiState keeps showing the items
                // already loaded.
                result.exceptionOrNull()?.let { throwable ->
                    pager.setError(ThrowableMapper.toLoadMoreError(throwable))
                }
            } finally {
                pager.clearLoading()
            }
        }
    }

    fun refresh() {
        loadFirstPage()
    }

}
