package com.valdavel.supertaste.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DefaultConstructorMarker2;
import unnamed.Intrinsics;
import unnamed.AdEvent;

/**
 * Loading, Error, Retry and Hidden inherit identity equality. setState only matches their INSTANCE
 * singletons; a fresh instance falls through to the failure branch.
 */
public abstract class StatusState {

    /**
     * Two Empty states are equal when both the layout and the callback are equal.
     */
    public static final class Empty extends StatusState {
        public final int layoutRes;
        @Nullable
        public final AdEvent onViewInflated;

        public Empty(final int emptyLayoutRes, @Nullable AdEvent onViewInflated) {
            this.layoutRes = emptyLayoutRes;
            this.onViewInflated = onViewInflated;
        }

        public Empty(final int emptyLayoutRes, AdEvent onViewInflated, int mask, DefaultConstructorMarker2 marker) {
            // Bit 2 of mask replaces the callback with null.
            this(emptyLayoutRes, (mask & 2) != 0 ? null : onViewInflated);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }

        @Nullable
        public final AdEvent getOnViewInflated() {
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
            return layoutRes == other2.layoutRes && Intrinsics.areEqual(onViewInflated, other2.onViewInflated);
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(layoutRes);
            AdEvent function = onViewInflated;
            // For layoutRes 5 with no callback, the hash is 5 * 31 + 0 = 155.
            return result * 31 + (function == null ? 0 : function.hashCode());
        }

        @NonNull
        @Override
        public String toString() {
            return "Empty(emptyLayoutRes=" + layoutRes + ", onViewInflated=" + onViewInflated + ')';
        }
    }
    
    public static final class Loading extends StatusState {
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

    public StatusState(DefaultConstructorMarker2 marker) {
        this();
    }

    public StatusState() {
    }
}
