package unnamed;

import android.content.Context;

/**
 * Style of a BGARefreshLayout: the pull-down header and whether the list may load more when it
 * reaches its end (the second constructor argument).
 */
public class RefreshViewHolder {
    public final Context context;
    public final boolean loadingMoreEnabled;

    public RefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }
}
