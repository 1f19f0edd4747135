package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;

/**
 * Uses the host activity's ViewModelStore, so the dialog and ThematicMapListActivity share one
 * view model. Throws when the fragment is detached.
 */
public final class ThematicMapFilterDialog$special$$inlined$activityViewModels$default$1 extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ThematicMapFilterDialog$special$$inlined$activityViewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
