/*
 * Supplies the activity's own ViewModelStore, so the ViewModel is kept in that store across
 * configuration changes and can be reached by fragments through requireActivity().
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ThematicMapListActivity$special$$inlined$viewModels$default$2 implements Function0 {
    public final ComponentActivity activity;

    public ThematicMapListActivity$special$$inlined$viewModels$default$2(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
