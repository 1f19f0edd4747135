/*
 * Supplies the factory that builds the ViewModel when the host activity's store does not hold one
 * yet, using the activity's default factory.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThematicMapFilterDialog$special$$inlined$activityViewModels$default$3 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ThematicMapFilterDialog$special$$inlined$activityViewModels$default$3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Called only when the ViewModel is first needed, so the fragment must be attached by then
        // or requireActivity throws.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
