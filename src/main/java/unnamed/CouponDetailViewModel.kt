/*
 * Backs a coupon's detail dialog. Construction starts a single load of the coupon through
 * CouponRepository, and the result lands in a LiveData state that is copied on every change. The
 * favourite toggle runs on its own: it raises a busy StateFlow around the request and passes any
 * failure through a SharedFlow. Both run in viewModelScope and stop when the ViewModel is cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The detail dialog of a non-exclusive coupon (CouponDetailFragment): loads the coupon and saves
 * or removes it from the member's favourites.
 */
class CouponDetailViewModel(application: Application, private val couponId: String) : AndroidViewModel(application) {

    data class CouponDetailUiState(
        val isLoading: Boolean = false,
        val item: NonExclusiveCouponDetailsResponse? = null,
        val errorMessage: String? = null,
        val isError: Boolean = false,
    )

    private val repository = CouponRepository(ApiClientProvider.getInstance().getApiServiceV2())
    private val favorites = FavoritesManager.getInstance(application)

    private val uiStateMutable = MutableLiveData(CouponDetailUiState())
    val uiState: LiveData<CouponDetailUiState> = uiStateMutable

    /** True while a favourite request runs. */
    private val availabilityFlow = MutableStateFlow(false)
    val availability: StateFlow<Boolean> = availabilityFlow.asStateFlow()

    private val errorFlow = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = errorFlow.asSharedFlow()

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Sets loading and clears both error fields while keeping any item already in the
            // state.
            uiStateMutable.value = uiStateMutable.value?.copy(isLoading = true, errorMessage = null, isError = false)
            repository.fetchCouponDetails(couponId)
                .onSuccess { item ->
                    uiStateMutable.value = uiStateMutable.value?.copy(isLoading = false, item = item)
                }
                .onFailure { e ->
                    uiStateMutable.value = if (e is ApiException.OfflineException) {
                        // Offline sets only isError and leaves errorMessage null. Any other
                        // failure sets errorMessage instead, or an empty string when the exception
                        // has no message, and leaves isError false.
                        uiStateMutable.value?.copy(isLoading = false, isError = true)
                    } else {
                        uiStateMutable.value?.copy(isLoading = false, errorMessage = e.message ?: "")
                    }
                }
        }
    }

    /** Toggles the coupon in the favourites: removes it when saved, saves it otherwise. */
    fun removeCoupon(id: String) {
        viewModelScope.launch {
            availabilityFlow.value = true
            // The choice follows the favourite state at the moment of the call: a saved id is
            // removed and an unsaved one is added.
            val result = if (favorites.isCouponFavorite(id)) favorites.removeCouponSuspend(id) else favorites.addCouponSuspend(id)
            availabilityFlow.value = false
            // The flow has no replay or buffer. An error emitted while nothing collects it is
            // dropped, and while collectors exist, emit waits until each has taken it.
            result.onFailure { errorFlow.emit(it) }
        }
    }

    class CouponDetailViewModelFactory(
        private val application: Application,
        private val couponId: String,
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and builds a CouponDetailViewModel from the stored application
         * and couponId.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CouponDetailViewModel(application, couponId) as T
    }
}
