/*
 * Loads one coupon's details for the given discount ID and lets the user redeem it, both through a
 * coupon repository that is built lazily on first use. The initial load runs when the view model
 * is constructed and writes its progress and outcome into a single UiState held in LiveData.
 * Redeeming uses the same loading flag but reports its outcome separately, through the result
 * LiveData. Each request runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.valdavel.supertaste.ui.activity.discount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ApiClientProvider
import unnamed.ApiException
import unnamed.CouponDetailsUiModel
import unnamed.CouponRepository2
import unnamed.ModelMapper

class DiscountViewModel(
    application: Application,
    private val discountId: String
) : AndroidViewModel(application) {

    data class UiState(
        val isLoading: Boolean = false,
        val data: CouponDetailsUiModel? = null,
        val errorMessage: String? = null,
        val isNetworkError: Boolean = false
    )

    /**
     * The repository is created on first access, which happens inside the coroutine started by the
     * initial fetch.
     */
    private val repositoryDelegate = lazy { createRepository() }
    private val repository: CouponRepository2 by repositoryDelegate

    /**
     * Starting from a default UiState keeps the value non-null, so every later copy call keeps the
     * fields it does not name.
     */
    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    sealed class DiscountResult {
        data object Success : DiscountResult()
        data class Error(val message: String?) : DiscountResult()
        data object NetworkError : DiscountResult()
    }

    /**
     * Stays null until a redeem call finishes; after that it holds the last outcome.
     */
    private val _result = MutableLiveData<DiscountResult?>()
    val result: LiveData<DiscountResult?> = _result

    init {
        // The detail load starts once, when the instance is created.
        fetchDiscount()
    }

    private fun fetchDiscount() {
        viewModelScope.launch {
            // Earlier error flags are cleared before the request, but previously loaded data stays
            // visible.
            _uiState.value = _uiState.value?.copy(
                isLoading = true,
                errorMessage = null,
                isNetworkError = false
            )

            repository.fetchCouponDetails(discountId)
                .onSuccess { response ->
                    val raw = response.data

                    // A successful call with no payload is treated as an error, and any earlier
                    // data is left in place.
                    if (raw == null) {
                        _uiState.value = _uiState.value?.copy(
                            isLoading = false,
                            errorMessage = "Response data is null"
                        )
                        return@onSuccess
                    }

                    val ui = ModelMapper.convertProfile(raw)
                    _uiState.value = _uiState.value?.copy(
                        isLoading = false,
                        data = ui
                    )
                }
                .onFailure { e ->
                    if (e is ApiException.OfflineException) {
                        // Only isNetworkError is set here; errorMessage stays null because it was
                        // cleared when the fetch started.
                        _uiState.value = _uiState.value?.copy(
                            isLoading = false,
                            isNetworkError = true
                        )
                    } else {
                        _uiState.value = _uiState.value?.copy(
                            isLoading = false,
                            errorMessage = e.message
                        )
                    }
                }
        }
    }

    fun redeem(password: String? = null) {
        viewModelScope.launch {
            // Only the loading flag changes; redeem never writes errors into UiState.
            _uiState.value = _uiState.value?.copy(isLoading = true)

            // Without a store code the form field goes out empty.
            repository.redeemCoupon(discountId, password.orEmpty())
                .onSuccess {
                    _uiState.value = _uiState.value?.copy(isLoading = false)
                    _result.value = DiscountResult.Success
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value?.copy(isLoading = false)
                    // Being offline is reported as NetworkError, which has no message, rather than
                    // as Error.
                    if (e is ApiException.OfflineException) {
                        _result.value = DiscountResult.NetworkError
                    } else {
                        // Blank or missing messages fall back to a generic text
                        val errorMsg = e.message?.takeIf { !it.isBlank() } ?: "兌換失敗，請稍後再試"
                        _result.value = DiscountResult.Error(errorMsg)
                    }
                }
        }
    }

    // 工廠方法：建立 CouponRepository2
    private fun createRepository(): CouponRepository2 {
        val client = ApiClientProvider.getInstance() // 確保拿到 client 實例

        // The repository talks to the V2 API service from the shared client.
        return CouponRepository2(
            apiService = client.getApiServiceV2()
        )
    }

    // ViewModelProvider.Factory：使用標準的 create 方法
    class DiscountViewModelFactory(
        private val application: Application,
        private val discountId: String
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create builds a DiscountViewModel whatever modelClass is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DiscountViewModel(application, discountId) as T
        }
    }
}
