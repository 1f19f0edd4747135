/*
 * Holds the state of a store search screen and publishes it as a single StateFlow. reload fires
 * three parallel requests (stats tags, the first store page and thematic maps). A failed store
 * page yields an Error state; the other two fall back and are logged. selectPlace re-runs only the
 * store search for a new index, and submitSearch appends further pages through the next URL kept
 * by searchHistory. All paths share loadedStores and searchJob, and each success ends in
 * publishState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valdavel.supertaste.ui.fragment.search.searchRev.SearchResultState
import com.valdavel.supertaste.ui.fragment.search.searchRev.StoreSearchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoreSearchResultViewModel(
    private val repository: SearchRepository,
    initialLocation: SearchPlace,
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows progress until the first reload or selectPlace
     * finishes.
     */
    private val _uiState = MutableStateFlow<SearchResultState>(SearchResultState.Loading.INSTANCE)
    val uiStateFlow: StateFlow<SearchResultState> = _uiState.asStateFlow()

    private val searchHistory = LoadMoreController()

    val historyFlow = searchHistory.loadMoreUiState
    val hasHistory get() = searchHistory.canLoadMore()

    /**
     * Passed as the index argument to searchStores; reload forces it back to 0.
     */
    var selectedIndex = 0
        private set
    private var keyword = ""
    private var place: SearchPlace = initialLocation
    private var hasCoupon = false
    private var lastKeyword: String? = null

    val currentKeyword: String get() = keyword
    val currentPlace: SearchPlace get() = place
    val couponFilterEnabled: Boolean get() = hasCoupon

    /**
     * reload and selectPlace cancel the previous job before starting a new one; submitSearch
     * replaces the reference without cancelling.
     */
    var searchJob: Job? = null

    private val dateRange = SearchStoreFilter.Date
    private val loadedStores = mutableListOf<StoreItem>()
    private var stores: List<FilterTag> = emptyList()
    private var thematicMaps: List<ThematicMapItem> = emptyList()
    var totalCount: Int? = null


    /**
     * Reuses the tags, thematic maps and totalCount from the last reload, so selectPlace and
     * submitSearch change only the item list and storeTotal.
     */
    private fun publishState(storeTotal: Int?) {
        _uiState.value = StoreSearchResult(
            stores = stores,
            selectedIndex = selectedIndex,
            thematicMaps = thematicMaps,
            thematicMapTotalCount = totalCount,
            items = loadedStores.toList(), //防御式复制
            storeTotal = storeTotal
        )
    }

    fun selectPlace(index: Int): Boolean {
        // Returns false and sends no request when the index is unchanged. For example, with
        // selectedIndex 0, selectPlace(2) cancels the running job, shows Loading and searches with
        // index 2.
        if (index == selectedIndex) return false

        selectedIndex = index
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _uiState.value = SearchResultState.Loading.INSTANCE
            loadedStores.clear()
            searchHistory.reset()
            // Keeps the existing tags and thematic maps; only the store list and paging state are
            // rebuilt.
            repository.searchStores(keyword, place, selectedIndex, dateRange, hasCoupon)
                .onSuccess { p ->
                    loadedStores.addAll(p.items)
                    searchHistory.setNextUrl(p.nextUrl, loadedStores.isEmpty() == true)
                    publishState(p.total)
                }.onFailure { e ->
                    _uiState.value = SearchResultState.Error(ThrowableMapper.toUiError(e))
                }
        }
        return true
    }

    /**
     * Either setter triggers a full reload, which also resets selectedIndex to 0.
     */
    fun setHasCoupon(v: Boolean) { hasCoupon = v; reload() }
    fun setPlace(loc: SearchPlace) { place = loc; reload() }

    // 加载下一页
    fun submitSearch() {
        if (!searchHistory.canLoadMore()) return
        val url = searchHistory.nextUrl ?: return
        // Marked loading before launch; the finally block clears it even on failure or
        // cancellation.
        searchHistory.setLoading()
        searchJob = viewModelScope.launch {
            try {
                // A failure here leaves uiState and the stores already loaded untouched, and
                // reports the error only through searchHistory.
                repository.loadMoreStores(url)
                    .onSuccess { p ->
                        loadedStores.addAll(p.items)
                        searchHistory.setNextUrl(p.nextUrl, loadedStores.isEmpty() == true)
                        publishState(p.total)
                    }
                    .onFailure { e ->
                        searchHistory.setError(ThrowableMapper.toLoadMoreError(e))
                    }
            } finally {
                searchHistory.clearLoading()
            }
        }
    }

    fun refresh() = reload()

    fun updateKeyword(value: String): Boolean {
        // Compares against lastKeyword, which starts null, so the first updateKeyword("") still
        // reloads and returns true; an identical second call returns false.
        if (value == lastKeyword) return false
        lastKeyword = value
        keyword = value
        reload()
        return true
    }


    /**
     * Wraps the cause with the current keyword, place and coupon flag so the report shows which
     * search failed.
     */
    private fun logPartialFailure(phase: String, cause: Throwable) {
        ErrorReporter.getInstance().report(
            Throwable(
                "SearchStore partial failure [$phase] keyword=\"$keyword\" place=$place hasCoupon=$hasCoupon",
                cause
            )
        )
    }

    fun reload() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _uiState.value = SearchResultState.Loading.INSTANCE
            selectedIndex = 0
            loadedStores.clear()
            searchHistory.reset()
            // 并行请求，独立处理各数据块的成败，部分失败不影响其他展示。
            coroutineScope {
                val storeStatsDeferred = async { repository.getStoreStats(keyword, place, hasCoupon) }
                val storesDeferred = async { repository.searchStores(keyword, place, 0, dateRange, hasCoupon) }
                val thematicMapsDeferred = async {
                    // An areaId is sent only for AreaPlace; any other place type passes null.
                    repository.getThematicMaps(keyword, 2, (place as? SearchPlace.AreaPlace)?.areaId)
                }

                val storeStatsResult = storeStatsDeferred.await()
                val storesResult = storesDeferred.await()
                val thematicMapsResult = thematicMapsDeferred.await()

                // 门店是主数据，失败则停主态报错；标签/专题为附加数据，独立处理各自块的成败。
                storesResult.onFailure {
                    _uiState.value = SearchResultState.Error(ThrowableMapper.toUiError(it))
                    // Leaving here skips publishState, so the Error state stays. stores and
                    // thematicMaps keep their values from the previous reload.
                    return@coroutineScope
                }
                // The failure case returned above, so this yields the page.
                val page = storesResult.getOrThrow()
                loadedStores.addAll(page.items)
                searchHistory.setNextUrl(page.nextUrl, loadedStores.isEmpty() == true)

                storeStatsResult.onSuccess {
                    // Puts a tag with id 0 in front of the returned tags, carrying the overall
                    // count.
                    stores = listOf(FilterTag(id = 0, name = "所有店家", count = it.count)) + it.tags
                }.onFailure {
                    logPartialFailure("stats", it)
                    // Without stats, the single tag takes its count from page.total, or 0 when
                    // that is null.
                    stores = listOf(FilterTag(id = 0, name = "所有店家", count = page.total ?: 0))
                }

                thematicMapsResult.onSuccess {
                    thematicMaps = it.items
                    totalCount = it.total
                }.onFailure {
                    logPartialFailure("thematic-maps", it)
                    thematicMaps = emptyList()
                    totalCount = null
                }
                publishState(page.total)
            }
        }
    }

    /**
     * Gives ViewModelProvider the repository and starting place that the constructor needs.
     */
    class Factory(
        private val repository: SearchRepository,
        private val place: SearchPlace,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds StoreSearchResultViewModel, whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StoreSearchResultViewModel(repository, place) as T
    }
}
