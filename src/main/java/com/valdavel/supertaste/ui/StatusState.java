/*
 * Closed set of states that StatusView.setState renders. Empty carries a layout resource and an
 * optional callback for the inflated view. Loading, Error, Retry and Hidden hold no data and are
 * used through their INSTANCE singletons. Only Empty defines value equality; the others keep
 * Object identity, so setState recognises them only when it is given the INSTANCE object itself.
 */
package com.valdavel.supertaste.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusState {

    /**
     * Value class: two Empty states are equal when they have the same layout and an equal (usually
     * the same) callback object.
     */
    public static final class Empty extends StatusState {
        public final int layoutRes;
        @Nullable
        public final Function1<? super View, Unit> onViewInflated;

        public Empty(final int emptyLayoutRes, @Nullable Function1<? super View, Unit> onViewInflated) {
            this.layoutRes = emptyLayoutRes;
            this.onViewInflated = onViewInflated;
        }

        /**
         * Bit 2 of the mask drops the given callback; for example mask 2 yields a null callback
         * whatever is passed.
         */
        public Empty(final int emptyLayoutRes, Function1<? super View, Unit> onViewInflated, int mask, DefaultConstructorMarker marker) {
            this(emptyLayoutRes, (mask & 2) != 0 ? null : onViewInflated);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }

        @Nullable
        public final Function1<? super View, Unit> getOnViewInflated() {
            return onViewInflated;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Empty)) {
                return false;
            }
            Empty other2 = (Empty) other;
            // areEqual is null-safe, so two states with null callbacks and the same layout compare
            // equal.
            return layoutRes == other2.layoutRes && Intrinsics.areEqual(onViewInflated, other2.onViewInflated);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination; a null callback adds 0, so hashCode stays
            // consistent with equals.
            int result = Integer.hashCode(layoutRes);
            Function1<? super View, Unit> function = onViewInflated;
            return result * 31 + (function == null ? 0 : function.hashCode());
        }

        @NonNull
        @Override
        public String toString() {
            return "Empty(emptyLayoutRes=" + layoutRes + ", onViewInflated=" + onViewInflated + ')';
        }
    }
    
    public static final class Loading extends StatusState {
        /**
         * A separate new Loading() is not equal to INSTANCE, so setState would throw for it; the
         * same holds for Error, Retry and Hidden.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }
    
    public static final class Error extends StatusState {
        public static final Error INSTANCE = new Error();

        public Error() {
        }
    }
    
    public static final class Retry extends StatusState {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
        }
    }
    
    public static final class Hidden extends StatusState {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
        }
    }

    public StatusState(DefaultConstructorMarker marker) {
        this();
    }

    public StatusState() {
    }
}
