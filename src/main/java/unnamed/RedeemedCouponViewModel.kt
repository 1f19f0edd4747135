/*
 * Shows the user's redeemed coupons as a paged list. refresh fetches the first page of the
 * "redeemed" list from CouponRepository2, at construction and on demand, and loadMore appends
 * later pages by URL. LoadMoreController holds the next URL and the append status exposed through
 * hasMore and paginationState, while uiState carries the coupons. Each successful page also passes
 * meta.total to badgeCounter.setRedeemed. A single job field keeps the latest coroutine, so a
 * refresh cancels any running load before it rebuilds the list.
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RedeemedCouponViewModel(
    private val repository: CouponRepository2,
    private val badgeCounter: CouponViewModel2,
    application: Application
) : AndroidViewModel(application) {

    companion object {
    }

    private val mutableState = MutableStateFlow<NotificationsUiState>(
        NotificationsUiState.NotificationsInitialState
    )
    val uiState = mutableState.asStateFlow()

    val hasMore: Boolean
        get() = pagination.canLoadMore()

    val paginationState
        get() = pagination.loadMoreUiState

    private val pagination = LoadMoreController()
    private val coupons = mutableListOf<Coupon>()
    /**
     * Latest launched load, from either refresh or loadMore; refresh cancels it before starting.
     */
    private var job: Job? = null

    /**
     * Property initializers run in declaration order before this block, so pagination and coupons
     * exist when the first page is requested.
     */
    init {
        refresh()
    }

    fun refresh() {
        // Cancels a running loadMore or refresh so its page is not appended to the list being rebuilt.
        job?.cancel()
        job = viewModelScope.launch {
            mutableState.value = NotificationsUiState.NotificationsLoadingState
            // Reset inside the coroutine after the loading state is published; the previous job
            // was already cancelled, so nothing appends between the clear and the first page.
            pagination.reset()
            coupons.clear()

            // A failure becomes the offline state for ApiException.OfflineException, or otherwise
            // an error state with the message, or "Unknown error" when there is none.
            repository.fetchCouponList("redeemed")
                .onSuccess { page ->
                    page.data?.map { ModelMapper.convertTicket(it) }?.let { coupons.addAll(it) }

                    page.meta?.total?.let { badgeCounter.setRedeemed(it) }
                    // Unlike the loadMore call, this also passes whether the list is still empty
                    // after the first page.
                    pagination.setNextUrl(page.links?.next, coupons.isEmpty())
                    mutableState.value = NotificationsUiState.NotificationsSuccessState(coupons.toList())

                }
                .onFailure { throwable ->
                    mutableState.value = when (throwable) {
                        is ApiException.OfflineException -> NotificationsUiState.NotificationsOfflineState
                        else -> NotificationsUiState.NotificationsErrorState(throwable.message ?: "Unknown error")
                    }
                }
        }
    }

    fun loadMore() {
        // The !! on nextUrl below depends on this check passing.
        if (!pagination.canLoadMore()) return

        // Marked before the launch, so the controller shows the append before the coroutine
        // starts.
        pagination.setLoading()

        // Stored in job so that a refresh started during the append cancels it.
        job = viewModelScope.launch {
            try {
                // On failure the list and uiState stay unchanged, and only pagination records the
                // message.
                repository.loadMoreCouponList(pagination.nextUrl!!).onSuccess { page ->
                    page.data?.map { ModelMapper.convertTicket(it) }?.let { coupons.addAll(it) }

                    page.meta?.total?.let { badgeCounter.setRedeemed(it) }
                    pagination.setNextUrl(page.links?.next)
                    // Each page publishes a full copy of the accumulated list.
                    mutableState.value = NotificationsUiState.NotificationsSuccessState(coupons.toList())
                }.onFailure { throwable ->
                    pagination.setError(throwable.message ?: "Unknown error")
                }
            } finally {
                // In finally, so loading is cleared on success, on failure and on cancellation by
                // refresh.
                pagination.clearLoading()
            }
        }
    }

    /**
     * Goes through refresh, which cancels any running load first.
     */
    fun reload() {
        refresh()
    }

    class RedeemedCouponViewModelFactory(
        private val repository: CouponRepository2, private val badgeCounter: CouponViewModel2
    ) : ViewModelProvider.Factory {
        /**
         * The Application comes from CreationExtras under APPLICATION_KEY; if it is missing, or
         * the class is not supported, the call goes to Preconditions3.fail.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return if (modelClass.isAssignableFrom(RedeemedCouponViewModel::class.java)) {
                val application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)
                if (application != null) {
                    @Suppress("UNCHECKED_CAST") RedeemedCouponViewModel(
                        repository, badgeCounter, application
                    ) as T
                } else {
                    Preconditions3.fail("Application not found")
                }
            } else {
                Preconditions3.fail("Unknown ViewModel class")
            }
        }
    }
}
