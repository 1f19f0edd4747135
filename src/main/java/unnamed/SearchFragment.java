/*
 * Shows a paged list of ItemAdData for one category, fed from SearchViewModel's result LiveData
 * into an AdBindingAdapter and the SearchBinding layout. The hooks must run in order:
 * onInitViewModel reads the category and starts the first load, onInitPresenter creates the
 * binding component, and onViewCreated builds the adapter and then wires the observer, the refresh
 * layout and the stubs. While visible, the fragment listens on EventBus for scroll-to-top events.
 * Its area dialog turns the chosen locations into a Base64 JSON filter key that is saved on the
 * view model.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.player.PlayerLeaderboardActivity;
import com.valdavel.supertaste.widget.SpeedyLinearLayoutManager;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import de.greenrobot.event.EventBus;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchFragment extends BaseFragment<SearchBinding, SearchViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Holds the newInstance factory; the static method below simply delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Simple class name, used as the log tag when the filter JSON is logged.
     */
    public final String tag = SearchFragment.class.getSimpleName();
    /**
     * Assigned in initRefreshLayout; onBGARefreshLayoutBeginRefreshing calls it, so that callback
     * must not be reached before onViewCreated has run.
     */
    public BGARefreshLayout refreshLayout;
    /**
     * Wraps the adapter built in onViewCreated; onDataChanged casts its get() result back to
     * AdBindingAdapter, so it must hold that type.
     */
    public BaseViewBinding adapterHelper;

    /**
     * Category shown by this fragment; onInitViewModel reads it from saved state before arguments,
     * and onSaveInstanceState writes it back under the same "menuitem" key.
     */
    public CategoryInfo menuItem;
    /**
     * Starts true; the scroll listener overwrites it with canScrollVertically(-1) on every scroll
     * state change, and onEvent scrolls only while it is true.
     */
    public boolean atTop = true;

    public static final SearchFragment newInstance(CategoryInfo menuItem) {
        return Companion.newInstance(menuItem);
    }

    /**
     * Listeners must be set before a stub inflates, because each stub inflates once and this
     * callback is the only place its retry button gets wired.
     */
    private void bindStubListeners() {
        bindingHolder.get().stubs.errorStub.setOnInflateListener(
                (stub, inflated) -> bindErrorStub(stub, inflated)
        );
        bindingHolder.get().stubs.emptyStub.setOnInflateListener(
                (stub, inflated) -> bindEmptyStub(stub, inflated)
        );
    }

    /**
     * The error and empty layouts use different binding classes, but both retry buttons lead to
     * viewModel.reload().
     */
    private void bindErrorStub(ViewStubCompat stub, View inflated) {
        DayStubBinding binding = DayStubBinding.bind(inflated);
        binding.retryButton.setOnClickListener(this::onRetryClick);
    }

    private void bindEmptyStub(ViewStubCompat stub, View inflated) {
        CouponStubBinding binding = CouponStubBinding.bind(inflated);
        binding.retryButton.setOnClickListener(this::onEmptyRetryClick);
    }

    private void onRetryClick(View view) {
        viewModel.reload();
    }

    private void onEmptyRetryClick(View view) {
        viewModel.reload();
    }

    /**
     * Makes this fragment the refresh delegate, so pulls and load-more requests arrive at the two
     * BGARefreshLayout callbacks below.
     */
    private void initRefreshLayout() {
        refreshLayout = bindingHolder.get().refreshLayout;
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * The fragment is the lifecycle owner, so updates arrive only while it is started, and the
     * observer is dropped when it is destroyed.
     */
    private void observeData() {
        viewModel.getResultLiveData().observe(this, this::onDataChanged);
    }

    private void onDataChanged(Resource<List<ItemAdData>> resource) {
        SearchBinding binding = bindingHolder.get();
        binding.setResource(resource);
        // A missing data list counts as zero items rather than keeping the previous count.
        binding.setItemCount(resource.data == null ? 0 : resource.data.size());
        // The adapter is updated, and the location loading dialog opened by the area filter is
        // closed, only when data is present; a resource without data leaves the current rows in
        // place.
        if (resource.data != null) {
            final AdBindingAdapter adapter = (AdBindingAdapter) adapterHelper.get();
            adapter.replaceItems(resource.data);
            DialogUtils.closeLocationLoadingDialog(getContext());
        }
        // Applies the new resource and count now instead of on the next frame, so the layout
        // matches the adapter contents at once.
        binding.executePendingBindings();
    }


    /**
     * Kept empty so the system can recreate the fragment; the category travels in the arguments
     * set by Companion.newInstance.
     */
    public SearchFragment() {
    }


   /* eventbus service */
    public final void onEvent(EventMessage event) {
        // EventBus calls this only while the fragment is registered, which is between
        // onVisibleToUser and onInvisibleToUser.
        AdLogger.log("-----index", "eventbus" + event.getType());
        if (event.getType() == EventMessage.EventType.GoTop && atTop) {
            bindingHolder.get().recyclerView.smoothScrollToPosition(0);
        }
    }
    /* eventbus service */

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Requests the next page from the view model; the result arrives through the same LiveData
        // observer as the first page.
        viewModel.loadMore();
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Starts the reload, then calls refreshLayout.g() at once without waiting for the new
        // data.
        viewModel.reload();
        this.refreshLayout.g();
    }


    @Override
    public int getLayoutId() {
        return R.layout.search;
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        AdLogger.log("-----index", "onInvisibleToUser");
        // Unregistering is guarded, so repeated invisibility callbacks do not act on a subscriber
        // that is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Analytics failures are caught and printed, so they cannot stop the EventBus registration
        // below.
        try {
            Bundle params = new Bundle();
            params.putString("action", "Main Page_player");
            params.putString("label", "首頁_達人");
            SuperTasteApplication.getInstance().trackEvent("show_screen", params);
            AnalyticsEvents.HomeEvents.logHomeScreen("達人");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // EventBus rejects a second registration of the same subscriber, so repeated visibility
        // callbacks check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AdLogger.log("-----index", "onVisibleToUser");
    }

    @Override
    public void onInitPresenter() {
        // Must run before onViewCreated, whose requireNonNull on dataBindingComponent throws
        // otherwise.
        dataBindingComponent = new DataBindingComponentImpl(this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        AdBindingAdapter adapter = new AdBindingAdapter(Objects.requireNonNull(dataBindingComponent), new ItemListener() {
            @Override
            public void onPlayerClick(Object item, int position) {
                // Only PlayerSummary items act. The message label joins title, id and list
                // position with underscores, plus a fixed suffix: for title A, id 7 and position 2
                // it starts A_7_2_. It is sent as JSON through a JsBridge on the current activity.
                if (item instanceof PlayerSummary) {

                    PlayerSummary itemAdData = (PlayerSummary) item;
                    AnalyticsEvents.PlayerEvents.INSTANCE.logCategoryRankSelect(itemAdData, position);
                    JsBridge jsBridge = new JsBridge(getActivity());
                    BridgeMessage discountMessage = new BridgeMessage("player", itemAdData.getId(),
                            itemAdData.getId(), "player_hotplayer", itemAdData.getTitle() + "_" + itemAdData.getId() + "_" + position + "_達人_達人頁",
                            itemAdData.getTitle(), itemAdData.getSubtitle(), "player",
                            "");
                    jsBridge.postMessage(discountMessage.toJson());
                }


            }

            @Override
            public void onImageClick(Object item) {
                // Unlike onPlayerClick, the label uses the item's name and its own index instead
                // of the adapter position.
                if (item instanceof ItemAdData) {
                    ItemAdData itemAdData = (ItemAdData) item;
                    AnalyticsEvents.PlayerEvents.INSTANCE.logCategoryLatestSelect(itemAdData);
                    JsBridge jsBridge = new JsBridge(getActivity());
                    BridgeMessage discountMessage = new BridgeMessage("player", itemAdData.getId(), itemAdData.getId(),
                            "player_imagename", itemAdData.getName() + "_" + itemAdData.getId() + "_" + itemAdData.getIndex() + "_達人_達人頁",
                            itemAdData.getTitle(), itemAdData.getSubtitle(), "imagename",
                            "");
                    jsBridge.postMessage(discountMessage.toJson());
                }
            }

            @Override
            public void onMoreClick(Object item) {
                // The analytics call is guarded like the others; the leaderboard screen opens only
                // while the fragment is attached to an activity.
                AnalyticsEvents.PlayerEvents.INSTANCE.logCategoryRankMore();
                try {
                    Bundle params = new Bundle();
                    params.putString("action", "player_hotplayer_more");
                    params.putString("label", "看更多_達人_達人頁");
                    SuperTasteApplication.getInstance().trackEvent("click_more", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context activity = getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(getActivity(), PlayerLeaderboardActivity.class));
                }
            }

            @Override
            public void onAreaClick(Object item) {
                // The two checks are independent: an ItemAdData opens that item, a null item opens
                // the area filter dialog, and any other object does nothing.
                if (item instanceof ItemAdData) {
                    NativeBannerUtils.openItemFromFragment(SearchFragment.this, item);
                    AnalyticsEvents.PlayerEvents.INSTANCE.logCategoryPlayerSelect((ItemAdData) item);
                }

                if (item == null) {
                    AnalyticsEvents.PlayerEvents.INSTANCE.logCategoryLatestSearch();
                    try {
                        Bundle params = new Bundle();
                        params.putString("action", "player_area");
                        params.putString("label", "地點_達人頁");
                        SuperTasteApplication.getInstance().trackEvent("click_filter", params);
                    } catch (Exception ignored) {
                    }

                    // The dialog callback gets a map from area keys to lists of selected areas; a
                    // null map fails at once in checkNotNull.
                    Dialog playerAreaDialog = new PlayerAreaDialog(Objects.requireNonNull(getContext()),  (final Object playerLocations) -> {
                        Intrinsics.checkNotNull(playerLocations);

                        // Entries under any key other than the Taiwan, overseas and all keys
                        // become {"country": key, "data": list} records in this list.
                        List<Map<String, Object>> playerDataList = new ArrayList<>();
                        boolean hasTaiwanData = false;
                        boolean hasOverseasData = false;
                        String playerLocationTaiwan = "";
                        String playerLocationOverseas = "";

                        List<Map.Entry> entries = CollectionsKt.toList(((Map) playerLocations).entrySet());
                        for (Map.Entry entry : entries) {
                            // Set when any entry, whatever its key, has a non-empty list; it
                            // decides below whether anything is saved or tracked.
                            if (((List) entry.getValue()).size() > 0) {
                                hasOverseasData = true;
                            }

                            // Areas are joined with commas, and dropLast removes the trailing one:
                            // [a, b] becomes "a,b," and then "a,b". An empty list stays an empty
                            // string.
                            if (Objects.equals(entry.getKey(), PlayerAreaDialog.Companion.getKeyTaiwan())) {
                                for (Object area : (List) entry.getValue()) {
                                    playerLocationTaiwan += area + ",";
                                }
                                playerLocationTaiwan = StringsKt.dropLast(playerLocationTaiwan, 1);
                            } else if (Objects.equals(entry.getKey(), PlayerAreaDialog.Companion.getKeyOverseas())) {
                                for (Object area : (List) entry.getValue()) {
                                    playerLocationOverseas += area + ",";
                                }
                                playerLocationOverseas = StringsKt.dropLast(playerLocationOverseas, 1);
                            } else if (Objects.equals(entry.getKey(), PlayerAreaDialog.Companion.getKeyAll())) {
                                // Only a non-empty list under the all key sets this flag, and this
                                // flag is what empties the saved filter key.
                                if (((List) entry.getValue()).size() > 0) {
                                    hasTaiwanData = true;
                                }
                            } else {
                                Map<String, Object> countryData = new HashMap<>();
                                countryData.put("country", entry.getKey());
                                countryData.put("data", entry.getValue());
                                playerDataList.add(countryData);
                            }
                        }

                        // Only the per-country records are serialised; the Taiwan and overseas
                        // strings feed the analytics labels alone.
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(playerDataList);

                        AdLogger.log(tag, String.valueOf(jsonStr));

                        // Base64.DEFAULT inserts a line break every 76 output characters and ends
                        // with a newline, and that text is what gets saved as the key.
                        String base64Str2 = new String(Base64.encode(jsonStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT), StandardCharsets.UTF_8);
                        String base64Str = new String(Base64.decode(base64Str2, Base64.DEFAULT), StandardCharsets.UTF_8);


                        // When the all key had entries, the saved key is an empty string;
                        // otherwise it is the encoded JSON of the country records.
                        String base64StrDB = hasTaiwanData ? "" : base64Str2;

                        // Nothing is saved or tracked when every list is empty; otherwise a
                        // loading dialog appears, which onDataChanged closes once data arrives.
                        if (hasOverseasData) {
                            DialogUtils.showLocationLoadingDialog(getContext());
                            viewModel.saveFilterKey(base64StrDB);

                            // One Bundle is reused with its label overwritten, so each non-empty
                            // area string sends its own click_filter event.
                            Bundle params = new Bundle();
                            params.putString("action", "player_area_detail");

                            if (!TextUtils.isEmpty(playerLocationTaiwan)) {
                                params.putString("label", playerLocationTaiwan + "_達人地點搜尋頁");
                                SuperTasteApplication.getInstance().trackEvent("click_filter", params);
                            }

                            if (!TextUtils.isEmpty(playerLocationOverseas)) {
                                params.putString("label", playerLocationOverseas + "_達人地點搜尋頁");
                                SuperTasteApplication.getInstance().trackEvent("click_filter", params);
                            }

                        }
                    });
                    // The dialog gets a transparent background and then bottom placement at full
                    // width and content height, with a drop-up animation.
                    Window window = playerAreaDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    //顯示的設定
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    // Copying the current attributes first keeps every setting not overwritten
                    // below.
                    lp.copyFrom(playerAreaDialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    lp.windowAnimations = R.style.Animation_AppCompat_DropDownUp;
                    playerAreaDialog.getWindow().setAttributes(lp);
                    playerAreaDialog.show();
                }
            }
        });
        bindingHolder.get().recyclerView.setAdapter(adapter);
        bindingHolder.get().recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Set before observeData, so onDataChanged never finds it null.
        adapterHelper = new BaseViewBinding(this, adapter);

        observeData();
        initRefreshLayout();
        bindStubListeners();
    }

    @Override
    public void onFirstVisibleToUser(Bundle savedInstanceState) {

    }

    @Override
    public void onInitViewModel(Bundle savedInstanceState) {
        // After recreation, saved state takes precedence over arguments; requireArguments throws
        // when the fragment has no arguments, so create it through newInstance.
        menuItem = savedInstanceState != null ? (CategoryInfo) savedInstanceState.getParcelable("menuitem") :
                (CategoryInfo) requireArguments().getParcelable("menuitem");

        // The view model is scoped to this fragment, and its category is set before loadInitial so
        // the first load uses it.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        viewModel.setCategory(menuItem);

        viewModel.loadInitial();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("menuitem", menuItem);
    }

    @Override
    public void addScrollListener() {
        // If the binding or its RecyclerView is null, no listener is added and atTop keeps its
        // last value.
        SearchBinding binding = bindingHolder.get();
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        atTop = recyclerView.canScrollVertically(-1);

                    }
                });
            }
        }
    }

    /**
     * Factory holder; the marker constructor only chains to the no-argument one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the category under the "menuitem" key that onInitViewModel reads back.
         */
        public final SearchFragment newInstance(CategoryInfo menuItem) {
            SearchFragment fragment = new SearchFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("menuitem", menuItem);
            fragment.setArguments(bundle);

            return fragment;
        }

        public Companion() {
        }
    }
}
