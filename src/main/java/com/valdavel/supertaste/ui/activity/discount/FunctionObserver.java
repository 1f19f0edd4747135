package com.valdavel.supertaste.ui.activity.discount;

import androidx.lifecycle.Observer;

import unnamed.AdEvent;
import unnamed.Checks;
import unnamed.FunctionDelegate;
import unnamed.FunctionDelegateOwner;

/**
 * Adapts a function to a LiveData observer.
 */
public final class FunctionObserver implements Observer, FunctionDelegateOwner {
    /**
     * Also serves as the function delegate that equality and hashing are based on.
     */
    public final AdEvent callback;

    public FunctionObserver(AdEvent adEvent) {
        this.callback = adEvent;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers of the same callback compare equal, so LiveData treats them as the same
        // observer.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegateOwner)) {
            return false;
        }
        return Checks.areEqual(getFunctionDelegate(), ((FunctionDelegateOwner) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: hashing the same delegate gives wrappers of one callback equal
        // hashes.
        return getFunctionDelegate().hashCode();
    }
}
