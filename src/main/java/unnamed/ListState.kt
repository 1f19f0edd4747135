package unnamed

/** State of a paged favourites list: nothing yet, loading the first page, the rows, or an error. */
sealed class ListState<out T> {
    data object Idle : ListState<Nothing>()

    data object Loading : ListState<Nothing>()

    /** isLoadingMore: a next page is being fetched; error: why the last next page failed. */
    data class Content<T>(
        val items: List<T>,
        val hasMore: Boolean,
        val isLoadingMore: Boolean = false,
        val error: String? = null
    ) : ListState<T>()

    data class Error(val message: String) : ListState<Nothing>()
}
