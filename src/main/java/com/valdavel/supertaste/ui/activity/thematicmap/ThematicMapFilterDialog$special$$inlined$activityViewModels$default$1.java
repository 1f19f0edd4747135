/*
 * Supplies the ViewModelStore of the activity that hosts the given fragment, so a ViewModel taken
 * from that store is shared with the activity instead of being scoped to the fragment alone.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThematicMapFilterDialog$special$$inlined$activityViewModels$default$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ThematicMapFilterDialog$special$$inlined$activityViewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must not be invoked before attachment.
        return fragment.requireActivity().getViewModelStore();
    }
}
