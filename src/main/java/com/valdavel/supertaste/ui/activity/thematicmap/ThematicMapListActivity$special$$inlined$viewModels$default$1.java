/*
 * Supplies the activity's default ViewModelProvider.Factory to ThematicMapListActivity's
 * ViewModelLazy, which uses it to build ThematicMapViewModel the first time it is needed.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ThematicMapListActivity$special$$inlined$viewModels$default$1 implements Function0 {
    public final ComponentActivity activity;

    public ThematicMapListActivity$special$$inlined$viewModels$default$1(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
