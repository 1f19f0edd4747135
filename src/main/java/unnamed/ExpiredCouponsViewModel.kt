/*
 * Loads the expired coupon list page by page and exposes it as NotificationsUiState. loadInitial()
 * clears everything and fetches the first page with type "expired", while loadMore() follows the
 * pager's next link and appends. Each response's items are converted with
 * ModelMapper.convertTicket, and its meta total, when present, goes to paginator.setExpired. The
 * first load starts from init, and refresh() simply repeats it.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExpiredCouponsViewModel(
    private val cacheRepository: CouponRepository2,
    private val paginator: CouponViewModel2,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds whichever job was launched last, either the initial load or a load-more.
     */
    private var loadJob: Job? = null

    private val _uiStateFlow = MutableStateFlow<NotificationsUiState>(NotificationsUiState.NotificationsInitialState)
    val uiStateFlow = _uiStateFlow.asStateFlow()
    /**
     * A getter reads pager on each access, so declaring it above pager is fine.
     */
    val hasMore: Boolean get() = pager.canLoadMore()
    private val pager = LoadMoreController()
    val pagesFlow: StateFlow<LoadMoreUiState> get() = pager.getLoadMoreUiState()
    private val items = mutableListOf<Coupon>()

    /**
     * Placed after pager and items so the load it launches finds both initialized.
     */
    init {
        loadInitial()
    }

    fun loadInitial() {
        // Cancels a pending load so its page is not appended to the list cleared below.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiStateFlow.value = NotificationsUiState.NotificationsLoadingState
            pager.reset()
            items.clear()

            val response = cacheRepository.fetchCouponList(type = "expired")
            // An OfflineException maps to the offline state; any other error gives an error state
            // with its message, or "Unknown error" when the message is null.
            val coupons = response.getOrElse { error ->
                _uiStateFlow.value =
                    if (error is ApiException.OfflineException) NotificationsUiState.NotificationsOfflineState else NotificationsUiState.NotificationsErrorState(
                        error.message ?: "Unknown error"
                    )
                return@launch
            }

            // Null data adds nothing, so an empty first page still ends in a success state with an
            // empty list.
            items.addAll(coupons.data?.map { ModelMapper.convertTicket(it) } ?: emptyList())
            // paginator is called only when both meta and total are non-null.
            coupons.meta?.total?.let { paginator.setExpired(it) }

            // The second argument is true only when the first page produced no items.
            pager.setNextUrl(coupons.links?.next, items.isEmpty())
            _uiStateFlow.value = NotificationsUiState.NotificationsSuccessState(items.toList())
        }
    }

    fun loadMore() {
        if (!pager.canLoadMore()) return
        // Marked loading before the launch; the finally block clears it on every exit, including
        // failure and cancellation.
        pager.setLoading()
        loadJob = viewModelScope.launch {
            try {
                val response = cacheRepository.loadMoreCouponList(pager.getNextUrl()!!)
                val coupons = response.getOrElse { error ->
                    pager.setError(error.message ?: "Unknown error")
                    return@launch
                }

                items.addAll(coupons.data?.map { ModelMapper.convertTicket(it) } ?: emptyList())
                coupons.meta?.total?.let { paginator.setExpired(it) }

                // Uses the one-argument form, unlike the first load, which also passes
                // items.isEmpty().
                pager.setNextUrl(coupons.links?.next)
                _uiStateFlow.value = NotificationsUiState.NotificationsSuccessState(items.toList())
            } finally {
                pager.clearLoading()
            }
        }
    }

    fun refresh() { loadInitial() }

    class Factory(
        private val cacheRepository: CouponRepository2,
        private val paginator: CouponViewModel2
    ) : ViewModelProvider.Factory {
        /**
         * Needs the Application from extras under APPLICATION_KEY and throws IllegalStateException
         * when it is missing or the class does not match.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            if (modelClass.isAssignableFrom(ExpiredCouponsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ExpiredCouponsViewModel(
                    cacheRepository = cacheRepository,
                    paginator = paginator,
                    application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
                        ?: error("Application not found")
                ) as T
            }
            error("Unknown ViewModel class")
        }
    }
}
