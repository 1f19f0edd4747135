/*
 * Loads favorite store city groups page by page and exposes them as a StateFlow of ListState. The
 * first page, requested on creation and by retry, clears the list and moves the state from Loading
 * to Content or Error. loadNextPage follows the next-page cursor and appends to the same list,
 * copying the Content state. Each successful load also passes a store count to the shared
 * CouponSharedViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteStoreGroupsViewModel(
    private val repository: FavoriteRepository,
    private val summary: CouponSharedViewModel
) : ViewModel() {

    private val mutableState = MutableStateFlow<ListState<UiItem>>(ListState.Idle)
    val stateFlow: StateFlow<ListState<UiItem>> = mutableState.asStateFlow()

    /**
     * Backing list shared by both loaders. State always receives a toList snapshot, so later
     * appends do not change an already published list.
     */
    private val items = mutableListOf<UiItem>()
    private var nextCursor: String? = null
    private var firstPageJob: Job? = null
    /**
     * Set only while a next page is loading; loadFirstPage does nothing while it is set.
     */
    private var loading = false

    init {
        loadFirstPage()
    }

    fun retry() = loadFirstPage()

    fun loadNextPage() {
        // Without a cursor there is no next page: it is null after the last page and while a first
        // page is reloading.
        if (loading || nextCursor == null) return
        loading = true
        viewModelScope.launch {
            val current = mutableState.value as? ListState.Content ?: return@launch
            mutableState.value = current.copy(isLoadingMore = true)
            repository
                .loadMoreFavoriteStoreGroups(nextCursor!!)
                .onSuccess { dto ->
                    nextCursor = dto.links?.next
                    dto.data?.let { list -> items += list.map(::toUiItem) }
                    // Next pages report the total from meta, whereas the first page reports the
                    // sum of its groups' counts.
                    dto.meta?.total?.let { summary.updateStoreCount(it) }

                    mutableState.value = current.copy(
                        items = items.toList(),
                        isLoadingMore = false,
                        hasMore = nextCursor != null
                    )
                }
                .onFailure { e -> mutableState.value = current.copy(isLoadingMore = false, error = e.message) }
            loading = false
        }
    }

    private fun loadFirstPage() {
        if (loading) return
        // Cancels an earlier first-page load so that only the latest retry writes the state.
        firstPageJob?.cancel()
        firstPageJob = viewModelScope.launch {
            mutableState.value = ListState.Loading
            // Clearing the cursor makes loadNextPage return early until the new first page
            // arrives.
            nextCursor = null
            items.clear()

            repository
                .fetchFavoriteStoreGroups()
                .onSuccess { dto ->
                    nextCursor = dto.links?.next
                    dto.data?.let { list -> items += list.map(::toUiItem) }
                    // Null counts add zero; for example, counts 3, null and 5 report 8.
                    dto.data?.let { list -> summary.updateStoreCount(list.sumOf { it.count ?: 0 }) }

                    mutableState.value = ListState.Content(
                        items = items.toList(),
                        hasMore = nextCursor != null
                    )
                }
                .onFailure { e ->
                    mutableState.value = ListState.Error(e.message ?: "Unknown error")
                }
        }
    }

    /**
     * subtitle carries the group's count as text, or null when there is no count.
     */
    private fun toUiItem(response: FavoriteStoreCityGroup): UiItem = UiItem(
        title = response.name,
        subtitle = response.count?.toString(),
        subTitle = null,
        imageUrl = response.image,
        uri = response.uri
    ).apply {
        imageUrl = response.image
        title = response.name
    }

    class FavoriteStoreGroupsViewModelFactory(
        private val repository: FavoriteRepository,
        private val summary: CouponSharedViewModel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class can be created; any other class is rejected.
            if (modelClass.isAssignableFrom(FavoriteStoreGroupsViewModel::class.java)) return FavoriteStoreGroupsViewModel(repository, summary) as T
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
