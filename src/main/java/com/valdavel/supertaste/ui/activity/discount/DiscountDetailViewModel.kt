/*
 * Fetches the code details of one coupon for a fixed discountId and exposes the outcome as a
 * single UiState LiveData. loadDetail runs once from init and can be called again to retry. Each
 * run clears old error flags, calls the repository, then maps the response through ModelMapper or
 * records the failure. The repository is built lazily on first use and reused for every later
 * call.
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
import unnamed.CouponCodeDetailsUiModel
import unnamed.CouponRepository2
import unnamed.ModelMapper

class DiscountDetailViewModel(application: Application, private val discountId: String) :
    AndroidViewModel(application) {
    /**
     * Holds one CouponRepository2 per ViewModel; createRepository runs only on the first
     * getRepository call.
     */
    private val repositoryLazy = lazy { createRepository() }
    /**
     * Starts non-null, and every write is a copy of the current value, so the ?. calls below
     * always apply.
     */
    private val mutableState = MutableLiveData(UiState())

    val state: LiveData<UiState> = mutableState

    data class UiState(
        val isLoading: Boolean = false,
        val data: CouponCodeDetailsUiModel? = null,
        val errorMessage: String? = null,
        val isNetworkError: Boolean = false,
    )

    init {
        loadDetail()
    }

    private fun createRepository(): CouponRepository2 {
        val apiClient = ApiClientProvider.getInstance().getApiServiceV2()
        return CouponRepository2(apiClient)
    }

    private fun getRepository(): CouponRepository2 = repositoryLazy.value

    fun loadDetail() {
        viewModelScope.launch {
            // Keeps the previous data while loading, so a retry after a success does not blank the
            // shown detail.
            mutableState.value = mutableState.value?.copy(isLoading = true, errorMessage = null, isNetworkError = false)
            val result = getRepository().fetchCouponCodeDetails(discountId)
            result.onSuccess { response ->
                val dto = response.data
                // A successful call with no payload counts as an error with a fixed message, and
                // data stays as it was.
                if (dto == null) {
                    mutableState.value = mutableState.value?.copy(isLoading = false, errorMessage = "Response data is null")
                    return@onSuccess
                }
                val model = ModelMapper.convertSummary(dto)
                mutableState.value = mutableState.value?.copy(isLoading = false, data = model)
            }
            // Offline failures set isNetworkError, while others copy the exception message, which
            // may be null and then leaves errorMessage null too.
            result.onFailure { throwable ->
                when (throwable) {
                    is ApiException.OfflineException -> {
                        mutableState.value = mutableState.value?.copy(isLoading = false, isNetworkError = true)
                    }
                    else -> {
                        mutableState.value = mutableState.value?.copy(isLoading = false, errorMessage = throwable.message)
                    }
                }
            }
        }
    }

    class DetailViewModelFactory(
        private val application: Application,
        private val discountId: String,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns a DiscountDetailViewModel through an unchecked
         * cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DiscountDetailViewModel(application, discountId) as T
        }
    }
}
