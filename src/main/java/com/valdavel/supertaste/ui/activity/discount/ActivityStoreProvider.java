/*
 * Supplies one activity's view-model store on demand, so a lazy view-model lookup reads the store
 * only when the view model is first requested.
 */
package com.valdavel.supertaste.ui.activity.discount;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider implements Function0<ViewModelStore> {
    private final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity activity) {
        super();
        this.activity = activity;
    }

    public ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
