/*
 * Keeps the paged list of available coupons for a screen and exposes it as a StateFlow of
 * NotificationsUiState. loadFirstPage runs once from init and again from refresh: it resets the
 * paginator and the shared currentCoupons list, fetches the first page, then publishes a loading,
 * success, offline or error state. loadMore appends the page found at paginator.nextUrl and
 * reports its own progress and errors only through the paginator. Both paths push meta.total into
 * unreadCounter. The nested factory builds the view model with the Application taken from
 * CreationExtras.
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

class AvailableCouponsViewModel(
    private val repository: CouponRepository2,
    private val unreadCounter: CouponViewModel2,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts as NotificationsInitialState, and loadFirstPage replaces it with the loading state
     * once its coroutine starts.
     */
    private val _state = MutableStateFlow<NotificationsUiState>(NotificationsUiState.NotificationsInitialState)
    val state: StateFlow<NotificationsUiState> = _state.asStateFlow()

    /** 供外部觀察的 Load More UI 狀態 */
    val loadMoreState get() = paginator.loadMoreUiState

    // LoadMore 控制器
    private val paginator = LoadMoreController()

    // 目前已載入的優惠券（提供給列表使用）
    private val currentCoupons = ArrayList<Coupon>()

    // 分頁 loading
    private var loadMoreJob: Job? = null
    private var firstPageJob: Job? = null

    /**
     * Runs after the property initializers above, so paginator and currentCoupons already exist
     * when the first load starts; placing this block above them would reach fields that are not
     * yet initialized.
     */
    init {
        // 初次載入
        loadFirstPage()
    }

    fun loadFirstPage() {
        // 取消進行中的分頁載入
        loadMoreJob?.cancel()
        // Both jobs are cancelled so an older request cannot append into the list that is cleared
        // below.
        firstPageJob?.cancel()
        firstPageJob = viewModelScope.launch {
            _state.value = NotificationsUiState.NotificationsLoadingState

            paginator.reset()
            currentCoupons.clear()

            val resp = repository.fetchCouponList("available")
            resp.onSuccess { response ->
                response.data?.let { dtos ->
                    val converted = dtos.map { c -> ModelMapper.convertTicket(c) }
                    currentCoupons.addAll(converted)
                }
                response.meta?.total?.let { newCount ->
                    unreadCounter.setAvailable(newCount)
                }

                // Unlike loadMore, this call also passes whether the first page came back empty,
                // along with the next link.
                paginator.setNextUrl(response.links?.next, currentCoupons.isEmpty())
                // Emits a copy, so later appends to currentCoupons do not change a list already
                // handed to observers.
                _state.value = NotificationsUiState.NotificationsSuccessState(currentCoupons.toList())
            }
            resp.onFailure { error ->
                _state.value = if (error is ApiException.OfflineException) {
                    NotificationsUiState.NotificationsOfflineState
                } else {
                    NotificationsUiState.NotificationsErrorState(error.message ?: "Unknown error")
                }
            }
        }
    }

    fun loadMore() {
        if (!paginator.canLoadMore()) return
        // setLoading runs before the launch, and clearLoading in the finally block undoes it
        // whether the request succeeds, fails or is cancelled by loadFirstPage.
        paginator.setLoading()

        loadMoreJob = viewModelScope.launch {
            try {
                val resp = repository.loadMoreCouponList(paginator.nextUrl!!)
                resp.onSuccess { response ->
                    val dtos = response.data

                    // 把新分頁也轉換後 append
                    dtos?.let { list ->
                        val converted = list.map { c -> ModelMapper.convertTicket(c) }
                        currentCoupons.addAll(converted)
                    }

                    // 分頁回來一樣可帶 count 更新未讀數量
                    response.meta?.total?.let { newCount ->
                        unreadCounter.setAvailable(newCount)
                    }

                    // 判斷是否還有下一頁
                    paginator.setNextUrl(response.links?.next)
                    // Example: a 20-coupon first page followed by a 20-coupon second page emits
                    // one success state holding all 40.
                    _state.value = NotificationsUiState.NotificationsSuccessState(currentCoupons.toList())

                }
                // A failed page keeps the coupons already shown; only the paginator records the
                // error.
                resp.onFailure { error ->
                    paginator.setError(error.message ?: "Unknown error")
                }
            } finally {
                // 這裡只處理分頁的 loading 收尾，不動主畫面 state
                paginator.clearLoading()
            }
        }
    }

    /** 手動刷新，整頁覆蓋（不 append 舊分頁） */
    fun refresh() {
        // 為避免 append 舊資料，刷新直接重設
        loadFirstPage()
    }

    /** 是否還能載入下一頁 */
    fun hasMore(): Boolean = paginator.canLoadMore()

    class AvailableCouponsViewModelFactory(
        private val repository: CouponRepository2,
        private val unreadCounter: CouponViewModel2
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Builds only when the requested class is this view model or a supertype of it, and
            // only if the APPLICATION_KEY extra is present; every other case is logged through
            // Preconditions3.log.
            if (modelClass.isAssignableFrom(AvailableCouponsViewModel::class.java)) {
                val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
                app?.let { return AvailableCouponsViewModel(repository, unreadCounter, it) as T } ?: run {
                    Preconditions3.log("Application not found")
                    return null as T
                }
            }
            Preconditions3.log("Unknown ViewModel class")
            return null as T
        }
    }

    companion object

}
