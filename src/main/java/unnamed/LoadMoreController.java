/*
 * Tracks paging for a load-more list. nextUrl holds the next page address, and a state flow holds
 * Idle, Loading, Failed or NoMore, exposed read-only through getLoadMoreUiState. canLoadMore gates
 * a request, setLoading marks one in flight, and setNextUrl or setError records the outcome.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoadMoreController {

    private final MutableStateFlow<LoadMoreUiState> _loadMoreUiState;
    private final StateFlow<LoadMoreUiState> loadMoreUiState;
    private String nextUrl;

    public LoadMoreController() {
        MutableStateFlow<LoadMoreUiState> stateHolder = StateFlowKt.MutableStateFlow(LoadMoreUiState.Idle.INSTANCE);
        this._loadMoreUiState = stateHolder;
        this.loadMoreUiState = FlowKt.asStateFlow(stateHolder);
    }

    /**
     * Only leaves Loading; Failed and NoMore are kept.
     */
    public final void clearLoading() {
        if (this._loadMoreUiState.getValue() instanceof LoadMoreUiState.Loading) {
            this._loadMoreUiState.setValue(LoadMoreUiState.Idle.INSTANCE);
        }
    }

    /**
     * Failed and NoMore do not block this check; only Loading or a null nextUrl does. So after
     * setError, which keeps nextUrl, the same page can be requested again.
     */
    public final boolean canLoadMore() {
        boolean z = false;
        if (!(this._loadMoreUiState.getValue() instanceof LoadMoreUiState.Loading)) {
            if (this.nextUrl != null) {
                z = true;
            }
        }
        return z;
    }

    public final StateFlow<LoadMoreUiState> getLoadMoreUiState() {
        return this.loadMoreUiState;
    }

    public final String getNextUrl() {
        return this.nextUrl;
    }

    public final void setError(String message) {
        this._loadMoreUiState.setValue(new LoadMoreUiState.Failed(message));
    }

    public final void setLoading() {
        this._loadMoreUiState.setValue(LoadMoreUiState.Loading.INSTANCE);
    }

    /**
     * When bit 2 of mask is set, forceIdle is replaced by false; handler is not used.
     */
    public static /* synthetic */ void setNextUrl$default(LoadMoreController loadMoreController, String url, boolean forceIdle, int mask, Object handler) {
        if ((mask & 2) != 0) {
            forceIdle = false;
        }
        loadMoreController.setNextUrl(url, forceIdle);
    }

    public final void setNextUrl(String url) {
        setNextUrl(url, false);
    }

    public final void setNextUrl(String url, boolean forceIdle) {
        this.nextUrl = url;
        // forceIdle true always gives Idle. Otherwise a null url gives NoMore and any other url
        // gives Idle.
        this._loadMoreUiState.setValue(forceIdle ? LoadMoreUiState.Idle.INSTANCE : url != null ? LoadMoreUiState.Idle.INSTANCE : LoadMoreUiState.NoMore.INSTANCE);
    }

    public final void reset() {
        this.nextUrl = null;
        this._loadMoreUiState.setValue(LoadMoreUiState.Idle.INSTANCE);
    }
}
