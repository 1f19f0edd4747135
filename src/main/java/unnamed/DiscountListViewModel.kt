/*
 * Loads a discount list for display. It fetches the offers with the chosen location and category
 * filters and sort order, adds ad rows and a coupon section, and publishes the result as screen
 * state. `loadSections` starts over by resetting the pager and the `items` list, while `loadMore`
 * appends later pages to the same list. Both store their coroutine in `refreshJob`, so a reload
 * cancels whichever load is still running.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiscountListViewModel(
    private val repository: DiscountRepository
) : ViewModel() {

    /**
     * Built on the first non-empty load and then reused, so `dismissCoupon` changes the same
     * instance that later reloads insert again.
     */
    private var couponSection: AdModel? = null

    private val _screenState = MutableStateFlow<DiscountUiState>(DiscountUiState.Idle)
    val screenStateFlow = _screenState.asStateFlow()

    /**
     * Only ever holds "asc" or "desc", and the value is sent as the sort argument of
     * `fetchCouponList`.
     */
    private val _sortOrder = MutableStateFlow("desc")
    val sortOrderFlow = _sortOrder.asStateFlow()


    private val pager = LoadMoreController()

    val hasMore: Boolean get() = pager.canLoadMore()

    /**
     * Shared by both load paths: cleared by every `loadSections` and appended to by `loadMore`.
     */
    private val items = mutableListOf<AdListPayload>()

    private var refreshJob: Job? = null

    val pagingState: StateFlow<LoadMoreUiState>
        get() = pager.loadMoreUiState

    init {
        // Uses refresh = true so the filter options are fetched once when the view model is
        // created.
        loadSections(refresh = true)
    }

    fun reloadWithSort(isSort: Boolean = false, refresh: Boolean = false) {
        if (isSort) {
            // Any value other than "asc" flips to "asc", so "desc" becomes "asc" and then "desc"
            // again.
            _sortOrder.value = if (_sortOrder.value == "asc") "desc" else "asc"
        }

        loadSections(refresh)
    }

    private fun loadSections(refresh: Boolean) {

        // Cancels the previous load, including a running `loadMore`, so an older request cannot
        // add rows after `items` is cleared.
        refreshJob?.cancel()

        refreshJob = viewModelScope.launch {
            _screenState.value = DiscountUiState.Loading
            pager.reset()
            items.clear()

            // A failed filter fetch is ignored, and the list still loads with the filters already
            // stored.
            if (refresh) {
                repository.fetchCouponListFilters()
                    .onSuccess {
                        // A null list becomes empty, and a null id or name becomes an empty
                        // string.
                        AppState.remoteConfig.setDiscountOptions("location", (it.locations ?: listOf()).map { item -> DiscountItem(item.id.orEmpty(),  item.name.orEmpty()) }.toMutableList())
                        AppState.remoteConfig.setDiscountOptions("category", (it.categories ?: listOf()).map { item -> DiscountItem(item.id.orEmpty(),  item.name.orEmpty()) }.toMutableList())
                    }
            }


            val filterMap = AppState.remoteConfig.filterMap
            //  從 filterMap 拿地點/分類類型
            val typeStore =
                (filterMap["location"] as List<*>?)?.joinToString(",")?.takeIf { it.isNotEmpty() }
            val typeCategory =
                (filterMap["category"] as List<*>?)?.joinToString(",")?.takeIf { it.isNotEmpty() }


            repository.fetchCouponList(typeStore.orEmpty(), typeCategory.orEmpty(), _sortOrder.value)
                .onSuccess { data ->
                    data.data?.map {
                        val model = ModelMapper.convertOffer(it)
                        AdListPayload(model.viewType, arrayListOf(model))
                    }?.toMutableList<AdListPayload>()?.let {
                        // Ads are placed before the coupon row, so their positions count only
                        // offers. With 12 offers the ads go to 3, 7 and 11, and after the coupon
                        // row is added at 0 they sit at 4, 8 and 12.
                        addSectionHeaders(it)
                        insertCouponSection(it)
                        items.addAll(it)
                    }
                    pager.setNextUrl(data.links?.next, items.isEmpty())
                    // `toList` publishes a copy, so later changes to `items` do not alter a state
                    // that has already been emitted.
                    _screenState.value = DiscountUiState.Success(items.toList())
                }
                .onFailure { throwable ->
                    _screenState.value = when (throwable) {
                        is ApiException.OfflineException ->
                            DiscountUiState.Offline

                        else -> DiscountUiState.Error(throwable.message ?: "Unknown error")
                    }
                }
        }
    }

    fun loadMore() {

        if (!pager.canLoadMore()) return
        // Marks the pager busy before launching, so another `loadMore` call is refused while this
        // one runs.
        pager.setLoading()

        refreshJob = viewModelScope.launch {
            try {
                repository.loadMoreCouponList(pager.getNextUrl()!!)
                    .onSuccess { data ->
                        data.data?.map {
                            val model = ModelMapper.convertOffer(it)
                            AdListPayload(model.viewType, arrayListOf(model))
                        }?.let { items.addAll(it) }
                        pager.setNextUrl(data.links?.next)
                        _screenState.value = DiscountUiState.Success(items.toList())
                    }
                    .onFailure { throwable ->
                        pager.setError(throwable.message ?: "Unknown error")
                    }
            } finally {
                // Runs on success, failure and cancellation alike, so the pager is never left
                // marked as loading.
                pager.clearLoading()
            }
        }

    }

    /** 在第 3、7、11 個位置插入廣告 */
    private fun addSectionHeaders(list: MutableList<AdListPayload>) {

        // Each check sees the size after the earlier inserts. With 6 offers the list reaches 7
        // after the first ad, so the second ad goes at the end.
        if (list.size >= 3)
            list.add(3, AdListPayload(4128, listOf(NativeAd(0, AppState.getAdmobNativeCouponFeed1()!!, AppState.adUnitCouponFeed1!!))))

        if (list.size >= 7)
            list.add(7, AdListPayload(4129, listOf(NativeAd(0, AppState.getAdmobNativeCouponFeed2()!!, AppState.adUnitCouponFeed2!!))))

        if (list.size >= 11)
            list.add(11, AdListPayload(4130, listOf(NativeAd(0, AppState.getAdmobNativeCouponFeed3()!!, AppState.adUnitCouponFeed3!!))))


    }

    private fun insertCouponSection(list: MutableList<AdListPayload>) {
        // An empty result gets no coupon row.
        if (list.isNotEmpty()) {
            if (couponSection == null) {

                // 只需建立一次
                couponSection = AdModel(
                    "thumbnails-stream-1x1",
                    "Section Front - coupon",
                    "category",
                    "https://play.google.com/store/apps/details?id=com.example.coupons",
                    0,
                    "mix",
                    false
                )
            }

            list.add(
                0,
                AdListPayload(
                    4174,
                    listOf(couponSection!!)
                )
            )
        }
    }

    fun dismissCoupon() {
        // Only changes the flag and emits no new state.
        couponSection?.isActive = false
    }

    class DiscountViewModelFactory(
        private val repository: DiscountRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores `modelClass` and always builds a `DiscountListViewModel`.
            return DiscountListViewModel(repository) as T
        }
    }

}
