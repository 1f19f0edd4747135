package unnamed

/** State of the coupon tab's list (DiscountListViewModel). */
sealed class DiscountUiState {
    data object Idle : DiscountUiState()
    data object Loading : DiscountUiState()
    data class Success(val list: List<AdListPayload>) : DiscountUiState()
    data object Offline : DiscountUiState()
    data class Error(val message: String) : DiscountUiState()
}
