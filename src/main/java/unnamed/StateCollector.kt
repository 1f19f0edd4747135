/*
 * Drives a footer adapter from the pagination state by mapping each load-more state to a footer
 * state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object StateCollector {
// Mirrors the load-more state into the footer while the owner is at least STARTED.
fun collectState(
    footer: FooterAdapter,
    owner: LifecycleOwner,
    flow: StateFlow<LoadMoreUiState>
) {
    owner.lifecycleScope.launch {
        // Collection stops when the owner drops below STARTED and restarts when it returns; a
        // StateFlow sends its current value on each restart.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Loading, Failed, NoMore and Idle map to LOADING, ERROR, END and HIDDEN in that
            // order.
            flow.collect { state ->
                footer.setState(
                    when (state) {
                        is LoadMoreUiState.Loading -> FooterAdapter.State.LOADING
                        is LoadMoreUiState.Failed -> FooterAdapter.State.ERROR
                        is LoadMoreUiState.NoMore -> FooterAdapter.State.END
                        is LoadMoreUiState.Idle -> FooterAdapter.State.HIDDEN
                    }
                )
            }
        }
    }
}
}
