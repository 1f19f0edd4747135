package unnamed

/** State of one member coupon list (available, serial, redeemed, expired). */
sealed class NotificationsUiState {
    data object NotificationsInitialState : NotificationsUiState()
    data object NotificationsLoadingState : NotificationsUiState()
    data class NotificationsSuccessState(val items: List<Coupon>) : NotificationsUiState()
    data class NotificationsErrorState(val message: String) : NotificationsUiState()
    data object NotificationsOfflineState : NotificationsUiState()
}
