/*
 * Shows a ranked list of players in a RecyclerView fed by a view model's LiveData, with a native
 * banner ad and pull-to-refresh. onCreate builds the binding, the view model and the binding
 * component first and starts loading. It then wires the list, observers, back button, refresh
 * layout and empty/error stubs. Each later step reads those objects through getters that throw if
 * onCreate has not set them yet. Loaded players reach the adapter through the observer in
 * initData. Tapping a player logs an analytics event and posts a JSON message through a JsBridge.
 */
package com.valdavel.supertaste.ui.activity.player;

import android.os.Bundle;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdClickCallback;
import unnamed.AnalyticsEvents;
import unnamed.BindingComponentImpl;
import unnamed.CouponStubBinding;
import unnamed.DayStubBinding;
import unnamed.BridgeMessage;
import unnamed.ItemAdData;
import unnamed.JsBridge;
import unnamed.LayoutIds;
import unnamed.LogoAnimationActivity;
import unnamed.NativeAd;
import unnamed.NativeBannerUtils;
import unnamed.PlayerLeaderboardAdapter;
import unnamed.PlayerLeaderboardBinding;
import unnamed.PlayerLeaderboardViewModel;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.ResourceStatus;
import unnamed.TrackItem;

/**
 * 達人排行版
 */
public final class PlayerLeaderboardActivity extends LogoAnimationActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Set once the screen-view events have been sent in onResume, so they fire once per activity
     * instance rather than on every resume.
     */
    public boolean isScreenRecord;

    public PlayerLeaderboardViewModel mViewModel;

    public PlayerLeaderboardBinding binding;

    public DataBindingComponent dataBindingComponent;

    public PlayerLeaderboardAdapter mAdapter;

    /**
     * The getters below read fields assigned in onCreate. Calling one before then reaches
     * Intrinsics.throwUninitializedPropertyAccessException with the field's name instead of returning a value.
     */
    public final DataBindingComponent getDataBindingComponent() {
        DataBindingComponent dataBindingComponent = this.dataBindingComponent;
        if (dataBindingComponent != null) {
            return dataBindingComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBindingComponent");
        return null;
    }

    public final void setDataBindingComponent(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    public final PlayerLeaderboardAdapter getAdapter() {
        PlayerLeaderboardAdapter adapter = this.mAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        return null;
    }

    public final void setAdapter(PlayerLeaderboardAdapter adapter) {
        this.mAdapter = adapter;
    }

    public BGARefreshLayout mRefreshLayout;

    public final PlayerLeaderboardBinding getBindingView() {
        PlayerLeaderboardBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBindingView");
        return null;
    }

    public final void setBindingView(PlayerLeaderboardBinding binding) {
        this.binding = binding;
    }

    public final BGARefreshLayout getRefreshLayout() {
        BGARefreshLayout bgaRefreshLayout = this.mRefreshLayout;
        if (bgaRefreshLayout != null) {
            return bgaRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRefreshLayout");
        return null;
    }

    public final void setRefreshLayout(BGARefreshLayout bgaRefreshLayout) {
        this.mRefreshLayout = bgaRefreshLayout;
    }


    public final PlayerLeaderboardViewModel getViewModel() {
        PlayerLeaderboardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        return null;
    }

    public final void setViewModel(PlayerLeaderboardViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Must run after setDataBindingComponent and setBindingView, since it reads both through the
     * throwing getters; onCreate calls it in that order.
     */
    private final void initRecyclerView() {
        setAdapter(new PlayerLeaderboardAdapter(
                getDataBindingComponent(),
                new AdClickCallback() {
                    @Override
                    public void onClick(Object item, int position) {
                        // The callback hands over an untyped item, so it is cast to TrackItem
                        // before dispatch.
                        onItemClicked((TrackItem) item, position);
                    }

                    public void onItemClicked(TrackItem item, int position) {
                        // A new bridge bound to this activity is created on every click, including
                        // clicks that post nothing.
                        JsBridge jsBridge = new JsBridge(PlayerLeaderboardActivity.this);
                        // Items that are not ItemAdData are ignored: nothing is logged and no
                        // message is posted.
                        if (item instanceof ItemAdData) {
                            ItemAdData itemAd = (ItemAdData) item;
                            AnalyticsEvents.PlayerEvents.INSTANCE.logRankPlayerSelect(itemAd, position);

                            // The tracking label joins player name, player id, click position and
                            // a fixed suffix with underscores; name "A", id "7" at position 3
                            // gives "A_7_3_" followed by the suffix. The player id fills two
                            // fields.
                            BridgeMessage newsDetailsData = new BridgeMessage(
                                    "player",
                                    itemAd.getPlayerId(),
                                    itemAd.getPlayerId(),
                                    "hotplayer_detail_player",
                                    itemAd.getPlayerName() + "_" + itemAd.getPlayerId() + "_" + position + "_達人_達人排行榜頁",
                                    itemAd.getPlayerName(),
                                    itemAd.getUrl(),
                                    "player",
                                    ""
                            );
                            // The message crosses the bridge as its JSON form.
                            jsBridge.postMessage(newsDetailsData.toJson());
                        }
                    }
                }
        ));
        RecyclerView recyclerView = getBindingView().recyclerView;
        // A vertical linear list, one player per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and makes it the content view. The returned binding
        // must be stored before anything calls getBindingView.
        ViewDataBinding binding = DataBindingUtil.setContentView(
                this,
                LayoutIds.activity_player_leaderboard
        );
        setBindingView((PlayerLeaderboardBinding) binding);

        // A provider keyed on this activity returns the same view model across configuration
        // changes, so loaded data survives rotation.
        setViewModel(new ViewModelProvider(this).get(PlayerLeaderboardViewModel.class));
        setDataBindingComponent(new BindingComponentImpl(this));
        getBindingView().setViewModel(getViewModel());
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        getBindingView().setLifecycleOwner(this);

        // Loading starts before initData attaches observers. LiveData passes its latest value to
        // an observer when it becomes active, so an early result is not lost.
        getViewModel().load();

        // The list is set up before initData because the players observer calls getAdapter.
        initRecyclerView();
        initData(savedInstanceState);
        initCloseButton();
        initRefreshLayout();
        initViewStubs();
    }

    private final void initData(Bundle savedInstanceState) {
        getBindingView().header.setTitle("達人排行榜");

        // The observer is tied to this activity's lifecycle and is removed when it is destroyed.
        getViewModel().getPlayers().observe(this, result -> {
            Resource resource = (Resource) result;
            if (resource != null) {
                // The state is reset to 0 on every emission, and only a successful, non-empty
                // result sets it to 1. A success with zero players leaves it at 0 and clears the
                // adapter. Loading or error leaves it at 0 and keeps the adapter's previous items.
                getBindingView().setResource(resource);
                // 清空任何狀態
                getBindingView().setState(0);
                if (resource.status == ResourceStatus.SUCCESS) {
                    getBindingView().setState(((List) resource.data).size() > 0 ? 1 : 0);
                    // toList gives the adapter a separate list rather than the view model's own
                    // instance.
                    getAdapter().setItems(CollectionsKt.toList((Iterable) resource.data));
                }
            }
        });

        getViewModel().getAd().observe(this, result -> {
            Resource resource = (Resource) result;
            if (resource != null) {
                // Only a successful ad result fills the container; other statuses leave it as it
                // was.
                if (resource.status == ResourceStatus.SUCCESS) {
                    NativeAd data = (NativeAd) resource.data;
                    NativeBannerUtils.loadBannerIntoContainer(getBindingView().adContainer, data);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isScreenRecord) {
            Bundle bundle = new Bundle();
            // The screen-view event carries an action and a label and is sent under the name
            // "show_screen".
            bundle.putString("action", "Hotplayer Detail Page");
            bundle.putString("label", "達人排行榜頁");
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
            AnalyticsEvents.PlayerEvents.INSTANCE.logPlayerRankScreen();
            this.isScreenRecord = true;
        }
    }

    private final void initCloseButton() {
        getBindingView().header.backButton.setOnClickListener(v -> {
            AnalyticsEvents.PlayerEvents.INSTANCE.logRankBackClick();
            finish();
        });
    }

    /**
     * Stores the layout from the binding and registers this activity as its delegate, so pull
     * gestures reach the two delegate methods at the end of the class.
     */
    public final void initRefreshLayout() {
        BGARefreshLayout refreshLayout = getBindingView().refreshLayout;
        setRefreshLayout(refreshLayout);
        getRefreshLayout().setDelegate(this);

        RefreshViewHolder viewHolder = new RefreshViewHolder(this, true);
        getRefreshLayout().setRefreshViewHolder(viewHolder);
    }

    /**
     * Each listener runs when its stub is inflated. It binds the inflated view to reach the retry
     * button, and both retry buttons just call refresh.
     */
    private final void initViewStubs() {
        getBindingView().stateView.emptyStub.setOnInflateListener(
                (stub, inflated) -> {
                    DayStubBinding stubBinding = DataBindingUtil.bind(inflated);
                    stubBinding.retryButton.setOnClickListener(v -> getViewModel().refresh());
                }
        );

        getBindingView().stateView.errorStub.setOnInflateListener(
                (stub, inflated) -> {
                    CouponStubBinding stubBinding = DataBindingUtil.bind(inflated);
                    stubBinding.retryButton.setOnClickListener(v -> getViewModel().refresh());
                }
        );
    }

    /**
     * No loading is started here; the method only returns false.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh is requested, then g() is called on the layout straight away, without waiting
        // for the new result.
        getViewModel().refresh();
        getRefreshLayout().g();
    }

}
