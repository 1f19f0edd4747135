/*
 * Full-screen dialog that lets the user pick a location for the thematic map list. It shares
 * ThematicMapViewModel with its host activity. It reads the current location and passes it to the
 * adapter, fills a three-column grid with the locations of the first page from getMapPages(), and
 * on a pick logs an analytics event, writes the choice to getLocation() and closes.
 * ThematicMapListActivity, which shows this dialog, observes getLocation(), so that write is how
 * the choice reaches the list screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.AnalyticsEvents;
import unnamed.DividerRes;
import unnamed.RecyclerViewUtils;
import unnamed.Resource;
import unnamed.ThematicMapFilterBinding;
import unnamed.ThematicMapListArgs;
import unnamed.ThematicMapLocationAdapter;
import unnamed.ThematicMapPage;
import unnamed.ThematicMapViewModel;

public final class ThematicMapFilterDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    public ThematicMapFilterBinding binding;

    public ThematicMapLocationAdapter thematicMapLocationAdapter;

    /**
     * Resolved on first access through the three producers: the store and the factory come from
     * the host activity, so this is the activity's instance and not a new one. The null extras
     * producer leaves the activity's default extras in effect.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThematicMapViewModel.class), new ThematicMapFilterDialog$special$$inlined$activityViewModels$default$1(this), new ThematicMapFilterDialog$special$$inlined$activityViewModels$default$2(null, this), new ThematicMapFilterDialog$special$$inlined$activityViewModels$default$3(this));

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Takes no arguments; the dialog gets everything it needs from the shared ViewModel.
         */
        public final ThematicMapFilterDialog newInstance() {
            return new ThematicMapFilterDialog();
        }

        public Companion() {
        }
    }

    private final ThematicMapViewModel getSharedViewModel() {
        return (ThematicMapViewModel) this.viewModel$delegate.getValue();
    }

    public static void onCloseClick(ThematicMapFilterDialog thematicMapFilterDialog, View view) {
        thematicMapFilterDialog.dismiss();
    }

    public static Unit dispatchLocationClick(ThematicMapFilterDialog thematicMapFilterDialog, ThematicMapListArgs talentPick) {
        return onLocationClick(thematicMapFilterDialog, talentPick);
    }

    /**
     * Shows only the locations of element 0 of the resource data. A null data list, an empty list,
     * a null first page or a null locations list all become an empty list, which clears the grid.
     * Requires the adapter created in onViewCreated; otherwise it throws.
     */
    public static void renderLocations(ThematicMapFilterDialog thematicMapFilterDialog, Resource resource) {
        List data = (List) resource.data;
        ThematicMapLocationAdapter thematicMapLocationAdapter2 = null;
        ThematicMapPage thematicMapPage;
        List list;
        if (data != null && (thematicMapPage = (ThematicMapPage) CollectionsKt.getOrNull(data, 0)) != null) {
            list = thematicMapPage.getLocations();
        } else {
            list = null;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ThematicMapLocationAdapter thematicMapLocationAdapter = thematicMapFilterDialog.thematicMapLocationAdapter;
        if (thematicMapLocationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thematicMapLocationAdapter");
        } else {
            thematicMapLocationAdapter2 = thematicMapLocationAdapter;
        }
        thematicMapLocationAdapter2.submitList(list);
    }

    /**
     * Uses the view lifecycle owner, so the observer ends at onDestroyView and a recreated view
     * does not add a second one. LiveData delivers its latest value to a new observer, so the grid
     * fills at once when pages are already loaded.
     */
    private final void observeViewModel() {
        getSharedViewModel().getMapPages().observe(getViewLifecycleOwner(), resource -> renderLocations(this, (Resource) resource));
    }

    /**
     * The location is written before dismiss, so observers of getLocation() receive it. Example: a
     * content() of "X" logs the label "X_主題地圖列表頁" under "map_area_click".
     */
    public static final Unit onLocationClick(ThematicMapFilterDialog thematicMapFilterDialog, ThematicMapListArgs talentPick) {
        AnalyticsEvents.tracker.logEvent("click_filter", "map_area_click", talentPick.content() + "_主題地圖列表頁");
        thematicMapFilterDialog.getSharedViewModel().getLocation().setValue(talentPick);
        thematicMapFilterDialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNonNull throws
     * NullPointerException.
     */
    public final ThematicMapFilterBinding getBinding() {
        ThematicMapFilterBinding thematicMapFilterBinding = this.binding;
        Objects.requireNonNull(thematicMapFilterBinding);
        return thematicMapFilterBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ThematicMapFilterBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that the fragment, which can outlive its view, does not keep the destroyed
        // view tree alive.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog window is available once the dialog is started, which is why this runs in
        // onStart. A value of -1 is MATCH_PARENT for both width and height, so the dialog fills
        // the screen over a transparent background.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getBinding().closeButton.setOnClickListener(clickedView -> onCloseClick(this, clickedView));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Requires a location already set in the shared ViewModel. ThematicMapListActivity's
        // observeData sets one; without it, requireNonNull throws.
        Object value = getSharedViewModel().getLocation().getValue();
        Objects.requireNonNull(value);
        ThematicMapListArgs talentPick = (ThematicMapListArgs) value;
        Function1 onLocationSelected = selected -> dispatchLocationClick(this, (ThematicMapListArgs) selected);
        // The adapter is created before observeViewModel runs, so renderLocations finds it set.
        this.thematicMapLocationAdapter = new ThematicMapLocationAdapter(talentPick, onLocationSelected);
        recyclerView.setAdapter(this.thematicMapLocationAdapter);
        RecyclerViewUtils.applyDivider(recyclerView, DividerRes.listDivider, false, 2, null);
        observeViewModel();
    }
}
