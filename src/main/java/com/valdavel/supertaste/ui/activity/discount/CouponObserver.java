/*
 * Wraps a one-argument callback so it can observe LiveData; each change goes straight to the
 * callback, and the callback's return value is ignored.
 */
package com.valdavel.supertaste.ui.activity.discount;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the Function1 callback to a LiveData Observer. Equality follows the wrapped callback.
 */
public final class CouponObserver implements Observer, FunctionAdapter {
    private final Function1<Object, ?> callback;

    public CouponObserver(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object p0) {
        // Equality holds only when the other object is both an Observer and a FunctionAdapter
        // whose delegate equals this callback, which is why hashCode also comes from the delegate.
        if(!(!(p0 instanceof Observer)) && p0 instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)p0).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.invoke(p0);
    }
}
