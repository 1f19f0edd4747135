/*
 * Holds a paged coupon list for one screen and publishes it through state flows. Creating the
 * object starts the first page load. loadInitialPage clears the stored list and pagination, then
 * sets the main state to loading, then to success, offline or error. loadNextPage appends later
 * pages using the next URL kept by the pagination controller, and reports its failures through the
 * pagination state instead of the main state. Each successful response passes its total to the
 * session store and publishes a copy of the list, and Factory builds the object with the
 * Application taken from the creation extras.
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

class CouponCodeListViewModel(

    private val repository: CouponRepository2,
    private val sessionStore: CouponViewModel2,
    application: Application

) : AndroidViewModel(application) {

    /**
     * Main screen state; it leaves the initial value only inside loadInitialPage, while
     * loadNextPage only ever writes a success state here.
     */
    private val uiState =
        MutableStateFlow<NotificationsUiState>(
            NotificationsUiState.NotificationsInitialState
        )

    val uiStateFlow = uiState.asStateFlow()

    private val pagination = LoadMoreController()

    /**
     * Collects every page fetched since the last reset; each success publishes a toList copy, so
     * later appends do not change a list that collectors already hold.
     */
    private val loadedItems = mutableListOf<Coupon>()

    val hasMoreItems: Boolean
        get() = pagination.canLoadMore()

    val pagingFlow: StateFlow<LoadMoreUiState>
        get() = pagination.loadMoreUiState

    // Job of the running page load; cancelled when the first page is reloaded.
    private var loadJob: Job? = null

    /**
     * Fetches the first page on creation, so the screen does not have to request it.
     */
    init {

        loadInitialPage()
    }

    fun loadInitialPage() {

        // Cancel any running page load first. Otherwise it could append an older page onto
        // the list cleared below.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {

            uiState.value =
                NotificationsUiState.NotificationsLoadingState

            // Resetting inside the coroutine keeps the clear, the fetch and the append in one job,
            // which the cancel above can stop as a unit.
            pagination.reset()
            loadedItems.clear()

            repository.fetchCouponList("serial")
                .onSuccess { data ->

                    data.data?.let {

                        loadedItems.addAll(
                            it.map(ModelMapper::convertTicket)
                        )
                    }

                    data.meta?.total?.let {
                        sessionStore.setCouponCode(it)
                    }

                    // The second argument tells the controller whether the first page came back
                    // with no items; the call in loadNextPage leaves it out.
                    pagination.setNextUrl(
                        data.links?.next,
                        loadedItems.isEmpty()
                    )

                    uiState.value =
                        NotificationsUiState.NotificationsSuccessState(
                            loadedItems.toList()
                        )
                }
                .onFailure { e ->

                    uiState.value =
                        if (e is ApiException.OfflineException)
                            // Offline failures get their own state; any other failure shows its
                            // message, or "Unknown error" when the message is null.
                            NotificationsUiState.NotificationsOfflineState
                        else
                            NotificationsUiState.NotificationsErrorState(
                                e.message ?: "Unknown error"
                            )
                }
        }
    }

    fun loadNextPage() {

        // Returns without doing any work when the controller reports there is nothing more to
        // load.
        if (!pagination.canLoadMore()) return

        // Marked before the coroutine starts, so the footer shows loading at once.
        pagination.setLoading()

        loadJob = viewModelScope.launch {

            try {

                repository.loadMoreCouponList(
                    pagination.nextUrl!!
                )
                    .onSuccess { data ->

                        data.data?.let {

                            loadedItems.addAll(
                                it.map(ModelMapper::convertTicket)
                            )
                        }

                        data.meta?.total?.let {
                            sessionStore.setCouponCode(it)
                        }

                        pagination.setNextUrl(
                            data.links?.next
                        )

                        // Publishes the whole list, not just the new page; for example, 20
                        // first-page items plus 20 more give 40.
                        uiState.value =
                            NotificationsUiState.NotificationsSuccessState(
                                loadedItems.toList()
                            )
                    }
                    .onFailure { e ->

                        pagination.setError(
                            e.message ?: "Unknown error"
                        )
                    }

            } finally {
                // Clears loading on success, on failure, and when loadInitialPage cancels this
                // job.
                pagination.clearLoading()
            }
        }
    }

    fun refresh() {
        loadInitialPage()
    }

    companion object

    class Factory(

        private val repository: CouponRepository2,
        private val sessionStore: CouponViewModel2

    ) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom also accepts requests for a supertype such as ViewModel; any other
         * class throws "Unknown ViewModel class".
         */
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {

            return when {

                modelClass.isAssignableFrom(
                    CouponCodeListViewModel::class.java
                ) -> {

                    CouponCodeListViewModel(

                        repository,
                        sessionStore,

                        checkNotNull(
                            extras[
                                ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY
                            ]
                        ) { "Application not found" }

                    ) as T
                }

                else -> error("Unknown ViewModel class")
            }
        }
    }
}
