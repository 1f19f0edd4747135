/*
 * Three shortcuts that put a StatusView into the Empty state, each with its own fixed layout, and
 * pass along an optional callback for the inflated view. Each goes through setStateDefault with
 * mask 2, so no retry callback is attached and the custom layout is inflated fresh on every call.
 */
package com.valdavel.supertaste.ui;

import androidx.annotation.Nullable;

import unnamed.LayoutIds;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class StatusViewKt {
    
    /**
     * The receiver is passed as the first parameter, so Java callers must pass the view
     * explicitly.
     */
    public static final void showStateOne(final StatusView $this$showStateOne, @Nullable Function1<? super View, Unit> onViewInflated) {
        StatusView.setStateDefault($this$showStateOne, new StatusState.Empty(LayoutIds.status_empty_one, onViewInflated), null, 2, null);
    }

    public static final void showStateTwo(final StatusView $this$showStateTwo, @Nullable Function1<? super View, Unit> onViewInflated) {
        StatusView.setStateDefault($this$showStateTwo, new StatusState.Empty(LayoutIds.status_empty_two, onViewInflated), null, 2, null);
    }

    public static final void showStateThree(final StatusView $this$showStateThree, @Nullable Function1<? super View, Unit> onViewInflated) {
        StatusView.setStateDefault($this$showStateThree, new StatusState.Empty(LayoutIds.status_empty_three, onViewInflated), null, 2, null);
    }
}
