/*
 * Hosts navigation with HideShowFragmentNavigator, built on the child fragment manager. Fragments
 * go into this fragment's own view id, or the library's nav_host_fragment_container id when that
 * id is 0 or NO_ID.
 */
package com.valdavel.supertaste.widget;

import android.view.View;

import androidx.navigation.Navigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.ktx.R;

import java.util.Objects;

public final class HideShowNavHostFragment extends NavHostFragment {

    @Override
    public Navigator createFragmentNavigator() {
        return new HideShowFragmentNavigator(
                Objects.requireNonNull(requireContext()),
                Objects.requireNonNull(getChildFragmentManager()),
                getContainerId());
    }

    public final int getContainerId() {
        int id = getId();
        return (id != 0 && id != View.NO_ID) ? id : R.id.nav_host_fragment_container;
    }
}
