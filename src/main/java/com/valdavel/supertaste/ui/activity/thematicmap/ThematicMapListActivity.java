/*
 * Screen that lists thematic maps, either for all maps or, when started with a location, as a
 * per-location "more" list. onCreate inflates the binding, reads the location from the intent and
 * logs the screen. It then calls initViews, which wires the buttons, the list adapter,
 * pull-to-refresh and the retry stubs, and then observeData, which connects the shared
 * ThematicMapViewModel's location and map pages to the header and the list.
 * ThematicMapFilterDialog writes a chosen location into the same LiveData, and updateTitle shows
 * it. The location field keeps the intent value and decides the analytics labels and which header
 * view is visible.
 */
package com.valdavel.supertaste.ui.activity.thematicmap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.AnalyticsEvents;
import unnamed.DividerRes;
import unnamed.RecyclerViewUtils;
import unnamed.RefreshViewHolder;
import unnamed.CouponStubBinding;
import unnamed.DayStubBinding;
import unnamed.MapItem;
import unnamed.Resource;
import unnamed.ThematicMapAdapter;
import unnamed.ThematicMapListBinding;
import unnamed.ThematicMapPage;
import unnamed.ThematicMapListArgs;
import unnamed.ThematicMapViewModel;

public final class ThematicMapListActivity extends AppCompatActivity implements BGARefreshLayout.RefreshDelegate {

    /**
     * A ViewModelLazy built from the activity's store, default factory and default extras; the
     * ViewModel is created on the first getViewModel() call.
     */
    public final Lazy viewModel;

    /**
     * Location read from the intent in onCreate, or null when none was passed. Only onCreate
     * assigns it, so a location chosen in the dialog leaves it unchanged.
     */
    public ThematicMapListArgs location;

    /**
     * Assigned in onCreate before any other method reads it; each read checks for null and throws
     * when it is still unset.
     */
    public ThematicMapListBinding binding;

    public ThematicMapAdapter thematicMapAdapter;

    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Intent extra key for the location; IntentFactory writes the same key.
     */
    private static final String ARG_LOCATION = "arg_location";

    /**
     * Intent extra key for the boolean that opens the location dialog on start.
     */
    private static final String ARG_SHOW_LOCATION_OPTIONS_DIALOG = "arg_show_location_options_dialog";

    /**
     * Only builds the lazy wrapper; the ViewModel is not created until first access.
     */
    public ThematicMapListActivity() {
        ThematicMapListActivity$special$$inlined$viewModels$default$1 factoryProducer = new ThematicMapListActivity$special$$inlined$viewModels$default$1(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ThematicMapViewModel.class), new ThematicMapListActivity$special$$inlined$viewModels$default$2(this), factoryProducer, new ThematicMapListActivity$special$$inlined$viewModels$default$3(null, this));
    }

    public static final void onFirstStubRetryClick(ThematicMapListActivity thematicMapListActivity, View view) {
        thematicMapListActivity.getViewModel().reload();
    }

    /**
     * Runs when the first state stub inflates. It binds the inflated view as DayStubBinding and
     * hooks its retry button to reload; a null binding or a null button leaves the stub without a
     * listener.
     */
    public static void onFirstStubInflated(ThematicMapListActivity thematicMapListActivity, ViewStubCompat viewStubCompat, View view) {
        DayStubBinding retryStubBinding = (DayStubBinding) DataBindingUtil.bind(view);
        if (retryStubBinding != null) {
            View retryButton = retryStubBinding.retryButton;
            if (retryButton != null) {
                retryButton.setOnClickListener(clickedView -> onFirstStubRetryClick(thematicMapListActivity, clickedView));
            }
        }
    }

    public final ThematicMapViewModel getViewModel() {
        return (ThematicMapViewModel) this.viewModel.getValue();
    }

    private final void initViews() {
        ThematicMapListBinding thematicMapListBinding = this.binding;
        if (thematicMapListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thematicMapListBinding = null;
        }
        thematicMapListBinding.backButton.setOnClickListener(view -> onBackClick(this, view));
        View titleLabel = thematicMapListBinding.titleLabel;
        // 0 is View.VISIBLE and 8 is View.GONE. With a location, the fixed title shows; without
        // one, the location picker button shows instead, so exactly one of the two is visible.
        titleLabel.setVisibility(this.location != null ? 0 : 8);
        View locationButton = thematicMapListBinding.locationButton;
        locationButton.setVisibility(this.location == null ? 0 : 8);
        ThematicMapListArgs talentPick = this.location;
        if (talentPick != null) {
            // observeData writes the location again after it registers its observer.
            getViewModel().getLocation().setValue(talentPick);
        }
        thematicMapListBinding.locationButton.setOnClickListener(view -> onLocationButtonClick(this, view));
        RecyclerView recyclerView = thematicMapListBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter callback receives a MapItem and must return Unit; dispatchMapClick forwards
        // it to onMapClick.
        this.thematicMapAdapter = new ThematicMapAdapter(filterState -> dispatchMapClick(this, (MapItem) filterState));
        recyclerView.setAdapter(this.thematicMapAdapter);
        RecyclerViewUtils.applyDivider(recyclerView, DividerRes.listDivider, false, 2, null);
        // Both read this.binding, so they must run after onCreate has assigned it.
        setupRefresh();
        setupInflateListeners();
    }

    public static void onBackClick(ThematicMapListActivity thematicMapListActivity, View view) {
        thematicMapListActivity.finish();
    }

    public static void onLocationButtonClick(ThematicMapListActivity thematicMapListActivity, View view) {
        AnalyticsEvents.tracker.logEvent("click_filter", "map_area", "地點_主題地圖列表頁");
        // The dialog sends its choice back through the shared location LiveData, not through a
        // result callback.
        ThematicMapFilterDialog.Companion.newInstance().show(thematicMapListActivity.getSupportFragmentManager(), (String) null);
    }

    /**
     * Example without a location, for id "12" and title "A": logs "12_A_主題地圖_主題地圖列表頁" under
     * "map_content". With a location, the location's content() is inserted before the suffix and
     * the label is "map_area_content". Returns Unit for the adapter callback.
     */
    public static final Unit onMapClick(ThematicMapListActivity thematicMapListActivity, MapItem filterState) {
        String str;
        ThematicMapListArgs talentPick = thematicMapListActivity.location;
        String str2 = talentPick == null ? "map_content" : "map_area_content";
        if (talentPick == null) {
            str = filterState.getId() + "_" + filterState.getTitle() + "_主題地圖_主題地圖列表頁";
        } else {
            String id = filterState.getId();
            String title = filterState.getTitle();
            ThematicMapListArgs talentPick2 = thematicMapListActivity.location;
            Objects.requireNonNull(talentPick2);
            str = id + "_" + title + "_" + talentPick2.content() + "_主題地圖_更多主題地圖列表頁";
        }
        AnalyticsEvents.tracker.logEvent("click_map", str2, str);
        // Opens the detail screen for the tapped MapItem after the event is logged.
        thematicMapListActivity.startActivity(ThematicMapDetailActivity.Companion.createIntent(thematicMapListActivity, filterState));
        return Unit.INSTANCE;
    }

    public static Unit dispatchMapClick(ThematicMapListActivity thematicMapListActivity, MapItem filterState) {
        return onMapClick(thematicMapListActivity, filterState);
    }

    /**
     * Always leaves getLocation() non-null: the intent location, or a default ThematicMapListArgs when
     * there is none. ThematicMapFilterDialog requires this value when it builds its view.
     */
    public final void observeData() {
        // Both observers are tied to this activity's lifecycle, so they first receive values once
        // it is started.
        getViewModel().getLocation().observe(this, talentPick -> updateTitle(this, (ThematicMapListArgs) talentPick));
        getViewModel().getMapPages().observe(this, resource -> renderMapList(this, (Resource) resource));
        MutableLiveData locationData = getViewModel().getLocation();
        ThematicMapListArgs talentPick = this.location;
        locationData.setValue(talentPick == null ? new ThematicMapListArgs() : talentPick);
    }

    /**
     * Passes the whole Resource to the binding, then lists the maps of the first page only.
     * Missing data, an empty list, a null first page or null maps all give an empty list, and
     * setCount then receives 0. Example: a single page with 5 maps gives 5 rows and a count of 5.
     */
    public static void renderMapList(ThematicMapListActivity thematicMapListActivity, Resource resource) {
        ThematicMapListBinding thematicMapListBinding = thematicMapListActivity.binding;
        ThematicMapListBinding thematicMapListBinding2 = null;
        if (thematicMapListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thematicMapListBinding = null;
        }
        thematicMapListBinding.setResource(resource);
        List data = (List) resource.data;
        ThematicMapPage thematicMapPage;
        List list;
        if (data != null && (thematicMapPage = (ThematicMapPage) CollectionsKt.getOrNull(data, 0)) != null) {
            list = thematicMapPage.getMaps();
        } else {
            list = null;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ThematicMapAdapter thematicMapAdapter = thematicMapListActivity.thematicMapAdapter;
        if (thematicMapAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thematicMApAdapter");
            thematicMapAdapter = null;
        }
        thematicMapAdapter.submitList(list);
        ThematicMapListBinding thematicMapListBinding3 = thematicMapListActivity.binding;
        if (thematicMapListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            thematicMapListBinding2 = thematicMapListBinding3;
        }
        thematicMapListBinding2.setCount(list.size());
    }

    public static final void onSecondStubRetryClick(ThematicMapListActivity thematicMapListActivity, View view) {
        thematicMapListActivity.getViewModel().reload();
    }

    /**
     * Runs when the second state stub inflates. It binds the view as CouponStubBinding and hooks
     * its retry button to reload; a null binding or a null button leaves no listener.
     */
    public static void onSecondStubInflated(ThematicMapListActivity thematicMapListActivity, ViewStubCompat viewStubCompat, View view) {
        CouponStubBinding reloadStubBinding = (CouponStubBinding) DataBindingUtil.bind(view);
        if (reloadStubBinding != null) {
            View retryButton = reloadStubBinding.retryButton;
            if (retryButton != null) {
                retryButton.setOnClickListener(clickedView -> onSecondStubRetryClick(thematicMapListActivity, clickedView));
            }
        }
    }

    /**
     * An inflate listener fires only when its stub inflates, so both listeners are set here,
     * before any state can inflate the stubs.
     */
    private final void setupInflateListeners() {
        ThematicMapListBinding thematicMapListBinding = this.binding;
        if (thematicMapListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thematicMapListBinding = null;
        }
        thematicMapListBinding.stateStubs.firstStub.setOnInflateListener((viewStubCompat, view) -> onFirstStubInflated(this, viewStubCompat, view));
        thematicMapListBinding.stateStubs.secondStub.setOnInflateListener((viewStubCompat, view) -> onSecondStubInflated(this, viewStubCompat, view));
    }

    /**
     * Registers this activity as the RefreshDelegate, so pull gestures call onBeginRefreshing and
     * onBeginLoadingMore.
     */
    private final void setupRefresh() {
        ThematicMapListBinding thematicMapListBinding = this.binding;
        if (thematicMapListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thematicMapListBinding = null;
        }
        thematicMapListBinding.refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        thematicMapListBinding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * Example: a location with content() "X" reports "X_更多主題地圖列表頁" under "Main Page_maplist_more".
     * Without a location, the fixed labels are used.
     */
    public static void trackScreenView(ThematicMapListActivity thematicMapListActivity) {
        ThematicMapListArgs talentPick = thematicMapListActivity.location;
        if (talentPick == null) {
            AnalyticsEvents.trackScreenView("地圖_主題地圖列表頁", "Main Page_maplist");
            return;
        }
        AnalyticsEvents.trackScreenView(talentPick.content() + "_更多主題地圖列表頁", "Main Page_maplist_more");
    }

    /**
     * The view that gets the text depends on the intent location, not on the new value. Without an
     * intent location, the picker button's label shows the chosen content(); with one, the title
     * shows it. Example: a content() of "A,B" becomes "更多相關：A、B主題".
     */
    public static void updateTitle(ThematicMapListActivity thematicMapListActivity, ThematicMapListArgs talentPick) {
        ThematicMapListArgs current = thematicMapListActivity.location;
        ThematicMapListBinding thematicMapListBinding = thematicMapListActivity.binding;
        if (current == null) {
            if (thematicMapListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                thematicMapListBinding = null;
            }
            thematicMapListBinding.locationLabel.setText(talentPick.content());
            return;
        }
        if (thematicMapListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thematicMapListBinding = null;
        }
        // Comma-separated locations are shown joined with an ideographic comma
        thematicMapListBinding.titleLabel.setText("更多相關：" + StringsKt.replace(talentPick.content(), ",", "、", false) + "主題");
    }

    @Override
    public boolean onBeginLoadingMore(BGARefreshLayout bGARefreshLayout) {
        // Returning false means the refresh layout starts no load-more.
        return false;
    }

    @Override
    public void onBeginRefreshing(BGARefreshLayout bGARefreshLayout) {
        // Starts a reload and ends the refresh indicator at once, without waiting for the new
        // data.
        getViewModel().reload();
        ThematicMapListBinding thematicMapListBinding = this.binding;
        if (thematicMapListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            thematicMapListBinding = null;
        }
        thematicMapListBinding.refreshLayout.endRefreshing();
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        // The binding is assigned before setContentView, initViews and observeData, which all read
        // it.
        ThematicMapListBinding inflatedBinding = ThematicMapListBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        ThematicMapListBinding thematicMapListBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        setContentView(inflatedBinding.getRoot());
        // getParcelableExtra returns null when no location was passed, and that null selects the
        // general list everywhere below.
        ThematicMapListArgs talentPick = (ThematicMapListArgs) getIntent().getParcelableExtra(ARG_LOCATION);
        this.location = talentPick;
        // The labels match trackScreenView's: "Main Page_maplist" with "地圖_主題地圖列表頁" when there is
        // no location, otherwise "Main Page_maplist_more" with the location's content() plus
        // "_更多主題地圖列表頁".
        String str3 = talentPick == null ? "Main Page_maplist" : "Main Page_maplist_more";
        if (talentPick == null) {
            str = "地圖_主題地圖列表頁";
        } else {
            Objects.requireNonNull(talentPick);
            str = talentPick.content() + "_更多主題地圖列表頁";
        }
        AnalyticsEvents.tracker.logEvent("show_screen", str3, str);
        // Report the screen view after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> trackScreenView(this), 500L);
        initViews();
        // initViews creates the adapter and the binding views that the observers registered here
        // write to, so it must run first.
        observeData();
        // With the flag set, a simulated tap opens the location dialog at once and logs the same
        // event as a real tap. observeData has already put a location in the ViewModel, which the
        // dialog requires.
        if (getIntent().getBooleanExtra(ARG_SHOW_LOCATION_OPTIONS_DIALOG, false)) {
            ThematicMapListBinding thematicMapListBinding2 = this.binding;
            if (thematicMapListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                thematicMapListBinding = thematicMapListBinding2;
            }
            thematicMapListBinding.locationButton.performClick();
        }
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The location may be null, which selects the general list; the boolean controls whether
         * the location dialog opens on start.
         */
        public final Intent createIntent(Context context, ThematicMapListArgs talentPick, boolean z) {
            Intent intent = new Intent(context, ThematicMapListActivity.class);
            intent.putExtra("arg_location", talentPick);
            intent.putExtra("arg_show_location_options_dialog", z);
            return intent;
        }

        public IntentFactory() {
        }
    }
}
