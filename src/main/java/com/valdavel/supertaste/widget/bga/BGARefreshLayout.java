package com.valdavel.supertaste.widget.bga;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.RefreshViewHolder;

/**
 * Pull-to-refresh and load-more layout. The served cn.bingoogolapple bga-refreshlayout 1.1.7 is
 * built on the old support RecyclerView (android.support.v7), which is not on the class path, so
 * its class cannot load; this one keeps its calls (setDelegate, setRefreshViewHolder,
 * endRefreshing, setPullDownRefreshEnable, g) on top of the served SwipeRefreshLayout.
 * Pull-down calls the delegate's refresh; a RecyclerView inside that scrolls to its end calls the
 * delegate's load-more, when the RefreshViewHolder allows loading more.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {

    /** The delegate as BGA names it: refresh on pull-down, load more at the list's end. */
    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    /** Implementers override either pair: onRefresh/onLoadMore or the BGA names. */
    public interface Delegate extends BGARefreshLayoutDelegate {
        default void onRefresh(BGARefreshLayout refreshLayout) {
        }

        default boolean onLoadMore(BGARefreshLayout refreshLayout) {
            return false;
        }

        @Override
        default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            onRefresh(refreshLayout);
        }

        @Override
        default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            return onLoadMore(refreshLayout);
        }
    }

    public interface RefreshDelegate extends BGARefreshLayoutDelegate {
        void onBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBeginLoadingMore(BGARefreshLayout refreshLayout);

        @Override
        default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            onBeginRefreshing(refreshLayout);
        }

        @Override
        default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            return onBeginLoadingMore(refreshLayout);
        }
    }

    private BGARefreshLayoutDelegate delegate;
    private boolean loadingMoreEnabled;
    private boolean loadingMore;
    private boolean atEnd;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            boolean end = !rv.canScrollVertically(1) && dy > 0;
            // Load more once each time the list reaches its end.
            if (end && !atEnd) {
                beginLoadingMore();
            }
            atEnd = end;
        }
    };

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (delegate != null) {
                delegate.onBGARefreshLayoutBeginRefreshing(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(RefreshViewHolder refreshViewHolder) {
        loadingMoreEnabled = refreshViewHolder != null && refreshViewHolder.loadingMoreEnabled;
    }

    public void setPullDownRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public void endRefreshing() {
        setRefreshing(false);
    }

    /** Ends a refresh or a load-more that is showing. */
    public void g() {
        endRefreshing();
        endLoadingMore();
    }

    private void beginLoadingMore() {
        if (!loadingMoreEnabled || loadingMore || isRefreshing() || delegate == null) {
            return;
        }
        // true: the delegate loads and ends it with g()/endLoadingMore().
        loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
    }

    private void endLoadingMore() {
        loadingMore = false;
    }

    @Override
    public boolean canChildScrollUp() {
        return recyclerView != null ? recyclerView.canScrollVertically(-1) : super.canChildScrollUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView found = findRecyclerView(this);
        if (found != recyclerView) {
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            recyclerView = found;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
