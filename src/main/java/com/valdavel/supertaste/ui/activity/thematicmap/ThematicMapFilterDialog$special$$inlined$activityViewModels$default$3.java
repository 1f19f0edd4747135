package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;

/**
 * Creates the shared view model with the host activity's default factory, the same factory the
 * activity itself uses.
 */
public final class ThematicMapFilterDialog$special$$inlined$activityViewModels$default$3 extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;

    public ThematicMapFilterDialog$special$$inlined$activityViewModels$default$3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
