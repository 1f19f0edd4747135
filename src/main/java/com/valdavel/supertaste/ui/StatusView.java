/*
 * FrameLayout that overlays a loading, empty/retry, error or caller-supplied layout according to a
 * StatusState. It inflates status_layout once in its constructor and keeps four ViewStubs from it.
 * The loading, empty and error views are inflated from their stubs on first use and then reused.
 * The custom layout is inflated again on every Empty state. setState always hides every child
 * first, shows the one that matches, then makes the whole view gone only for Hidden.
 */
package com.valdavel.supertaste.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LayoutIds;

public final class StatusView extends FrameLayout {
    /**
     * Each of these stays null until its state is first shown; hideAllViews skips null ones.
     */
    @Nullable
    public View loadingView;
    @Nullable
    public View emptyView;
    @Nullable
    public View errorView;
    @Nullable
    public View customView;
    /**
     * Each stub can be inflated only once, which the null checks on the cached views below ensure.
     */
    public ViewStub loadingStub;
    public ViewStub emptyStub;
    public ViewStub errorStub;
    public ViewStub customStub;

    public StatusView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs and forces defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before findStubs, or every stub lookup returns null.
        inflate(context, LayoutIds.status_layout, this);
        findStubs();
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Bit 2 of the mask replaces the retry callback with null; StatusViewKt always passes 2.
     */
    public static void setStateDefault(final StatusView instance, final StatusState state, final Function0<Unit> retry, final int index, final Object instance2) {
        instance.setState(state, (index & 0x2) != 0x0 ? null : retry);
    }

    public final void findStubs() {
        loadingStub = findViewById(ViewIds.loading_stub);
        emptyStub = findViewById(ViewIds.empty_stub);
        errorStub = findViewById(ViewIds.error_stub);
        customStub = findViewById(ViewIds.custom_stub);
    }

    /**
     * Retry shows the empty view rather than the error view; both get the retry callback only on
     * their first inflation.
     */
    public final void setState(@NonNull StatusState state, @Nullable Function0<Unit> retry) {
        hideAllViews();
        if (state.equals(StatusState.Loading.INSTANCE)) {
            showLoadingView();
        } else if (state.equals(StatusState.Retry.INSTANCE)) {
            showEmptyView(retry);
        } else if (state.equals(StatusState.Error.INSTANCE)) {
            showErrorView(retry);
        } else if (state instanceof StatusState.Empty) {
            StatusState.Empty empty = (StatusState.Empty) state;
            showCustomLayout(empty.getLayoutRes(), empty.getOnViewInflated());
        } else if (state.equals(StatusState.Hidden.INSTANCE)) {
            hideAllViews();
        } else {
            // An unknown state leaves the view's own visibility unchanged.
            throw new NoWhenBranchMatchedException();
        }
        // Only the hidden state hides the whole view.
        setVisibility(state.equals(StatusState.Hidden.INSTANCE) ? GONE : VISIBLE);
    }

    public final void hideAllViews() {
        View view;
        view = loadingView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        view = emptyView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        view = errorView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        view = customView;
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    public final void showLoadingView() {
        if (loadingView == null) {
            // Without a stub nothing is inflated and the state simply shows nothing.
            loadingView = loadingStub != null ?  loadingStub.inflate() : null;
        }
        View view = loadingView;
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * The retry listener is bound only when the view is first inflated, so a callback passed on
     * later calls is ignored and the first one keeps firing.
     */
    public final void showErrorView(@Nullable Function0<Unit> onRetryClick) {
        if (errorView == null) {
            errorView = errorStub != null ? errorStub.inflate() : null;
            View errorView = this.errorView;
            if (errorView != null) {
                View tvRetry = errorView.findViewById(ViewIds.tv_retry);
                if (tvRetry != null) {
                    tvRetry.setOnClickListener(v -> invokeErrorClick(onRetryClick, v));
                }
            }
        }
        View view = errorView;
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    public static void invokeErrorClick(final Function0<Unit> function, View v) {
        if (function != null) {
            function.invoke();
        }
    }

    /**
     * Same lazy inflation and first-callback-only rule as showErrorView, using the empty stub.
     */
    public final void showEmptyView(@Nullable Function0<Unit> onRetryClick) {
        if (emptyView == null) {
            emptyView = emptyStub != null ? emptyStub.inflate() : null;
            View emptyView = this.emptyView;
            if (emptyView != null) {
                View tvRetry = emptyView.findViewById(ViewIds.tv_retry);
                if (tvRetry != null) {
                    tvRetry.setOnClickListener(v -> invokeEmptyClick(onRetryClick, v));
                }
            }
        }
        View view = emptyView;
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    public static void invokeEmptyClick(final Function0<Unit> function, View v) {
        if (function != null) {
            function.invoke();
        }
    }

    /**
     * The previous custom view is removed before a new one is inflated, so repeated Empty states
     * do not stack layouts; other states only hide it.
     */
    public final void showCustomLayout(@LayoutRes int layoutResIds, @Nullable Function1<? super View, Unit> onViewInflated) {
        View view = customView;
        if (view != null) {
            ViewParent parent = view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                group.removeView(view);
            }
        }
        // Inflating with attachToRoot false and then calling addView applies this FrameLayout's
        // layout params and returns the child itself.
        customView = LayoutInflater.from(getContext()).inflate(layoutResIds, this, false);
        addView(customView);
        view = customView;
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
        View customView = this.customView;
        if (customView != null && onViewInflated != null) {
            // The callback runs after the view is attached and visible, so it can look up and
            // change child views.
            onViewInflated.invoke(customView);
        }
    }
}
