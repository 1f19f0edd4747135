package unnamed

/** State of a list's next-page load, as LoadMoreController reports it to the footer row. */
sealed class LoadMoreUiState {
    data object Idle : LoadMoreUiState()
    data object Loading : LoadMoreUiState()
    data class Failed(val message: String) : LoadMoreUiState()
    data object NoMore : LoadMoreUiState()
}
