/*
 * Loads one coupon's detail for a fixed discountId, lets the user claim it, and toggles favorite
 * state for a code. Detail loading and claiming both write the single UiState LiveData. The claim
 * outcome goes to a separate claimResult LiveData, so the screen can react to it apart from the
 * detail display. markClaimed updates the shown detail locally after a claim without reloading it.
 * Favorite toggling reports through its own loading StateFlow and error SharedFlow and never
 * touches UiState.
 */
package com.valdavel.supertaste.ui.activity.discount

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
import unnamed.ApiException
import unnamed.ApiClientProvider
import unnamed.ApiCouponRepository
import unnamed.CouponDetailsUiModel
import unnamed.FavoritesManager
import unnamed.ModelMapper

/**
 * discountId is fixed for the life of the instance, and both calls made through discountRepository
 * use it.
 */
class DiscountClaimViewModel(application: Application, private val discountId: String) : AndroidViewModel(application) {

    private val discountRepository = ApiCouponRepository(ApiClientProvider.getInstance().getApiServiceV2())
    private val localRepository = FavoritesManager.getInstance(application)

    data class UiState(
        val isLoading: Boolean = false,
        val data: CouponDetailsUiModel? = null,
        val errorMessage: String? = null,
        val isNetworkError: Boolean = false
    )

    /**
     * Starts as a non-null default UiState, and every write is a copy of the current value, so the
     * ?. calls below never skip an update.
     */
    private val uiStateMutable = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = uiStateMutable

    sealed class ClaimResult {
        data object Success : ClaimResult()
        data object NetworkError : ClaimResult()
        data class Error(val message: String?) : ClaimResult()
    }

    /**
     * Starts empty and is only ever set, never cleared here, so an observer that subscribes later
     * still receives the last outcome.
     */
    private val claimResultMutable = MutableLiveData<ClaimResult?>()
    val claimResult: LiveData<ClaimResult?> = claimResultMutable

    private val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /**
     * With no replay configured, a failure emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val errorFlow = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = errorFlow.asSharedFlow()

    /**
     * Loading starts at construction, so each instance begins fetching as soon as the factory
     * builds it.
     */
    init {
        loadDiscount()
    }

    private fun loadDiscount() {
        viewModelScope.launch {
            // Clears earlier error flags but keeps data, so a reload shows the old detail until
            // the new one arrives.
            uiStateMutable.value = uiStateMutable.value?.copy(isLoading = true, errorMessage = null, isNetworkError = false)
            val result = discountRepository.loadExclusiveCouponDetails(discountId)
            result.onSuccess { response ->
                val model = ModelMapper.convertDetail(response)
                uiStateMutable.value = uiStateMutable.value?.copy(isLoading = false, data = model)
            }
            // An offline failure sets only isNetworkError and any other failure sets only
            // errorMessage, so the two cases stay distinguishable; previously loaded data is left
            // in place in both.
            result.onFailure { throwable ->
                when (throwable) {
                    is ApiException.OfflineException -> {
                        uiStateMutable.value = uiStateMutable.value?.copy(isLoading = false, isNetworkError = true)
                    }
                    else -> {
                        uiStateMutable.value = uiStateMutable.value?.copy(isLoading = false, errorMessage = throwable.message)
                    }
                }
            }
        }
    }

    fun reload() {
        loadDiscount()
    }

    fun claimDiscount() {
        viewModelScope.launch {
            // Unlike loading, this leaves errorMessage and isNetworkError as they were and changes
            // only the loading flag.
            uiStateMutable.value = uiStateMutable.value?.copy(isLoading = true)
            val result = discountRepository.claimCoupon(discountId)
            result.onSuccess {
                uiStateMutable.value = uiStateMutable.value?.copy(isLoading = false)
                claimResultMutable.value = ClaimResult.Success
            }
            // isLoading is cleared before the outcome is chosen, so both failure kinds end with
            // loading false.
            result.onFailure { throwable ->
                uiStateMutable.value = uiStateMutable.value?.copy(isLoading = false)
                // A null or blank message falls back to a fixed text, e.g. a message of "  "
                // yields the fallback rather than an Error with blank text.
                when (throwable) {
                    is ApiException.OfflineException -> claimResultMutable.value =
                        ClaimResult.NetworkError
                    else -> claimResultMutable.value =
                        ClaimResult.Error(throwable.message?.takeIf { it.isNotBlank() } ?: "領取失敗，請稍後再試")
                }
            }
        }
    }

    /**
     * Does nothing while data is still null, that is before a detail has loaded; it sends no
     * request, so the server's state is not re-read.
     */
    fun markClaimed() {
        uiStateMutable.value?.data?.let { current ->
            // CouponDetailsUiModel is a Java class: its copy$default keeps every field whose mask
            // bit is set, so all but couponState (bit 18) come from current.
            val claimed = CouponDetailsUiModel.`copy$default`(
                current, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, "claimed", null, null, null,
                4194303 and 262144.inv(), null
            )
            // Only data is replaced; isLoading and the error fields keep their current values.
            uiStateMutable.value = uiStateMutable.value?.copy(data = claimed)
        }
    }

    /**
     * Toggles the favorite status of code: an existing favorite is removed, anything else is
     * added.
     */
    fun redeemCode(code: String) {
        viewModelScope.launch {
            loadingFlow.value = true
            val isFav = localRepository.isCouponFavorite(code)
            val apiResult = if (isFav) localRepository.removeCouponSuspend(code) else localRepository.addCouponSuspend(code)
            // Loading is cleared before the failure is emitted, so collectors see loading false by
            // the time they get the error; a success emits nothing.
            loadingFlow.value = false
            apiResult.onFailure {
                errorFlow.emit(it)
            }
        }
    }

    /**
     * Ignores modelClass and always builds a DiscountClaimViewModel through an unchecked cast, so
     * it only fits requests for that type.
     */
    class DiscountClaimViewModelFactory(
        private val application: Application,
        private val discountId: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DiscountClaimViewModel(application, discountId) as T
        }
    }
}
