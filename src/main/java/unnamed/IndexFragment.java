/*
 * Runs the home index list screen: a RecyclerView whose adapter reports every tapped item to one
 * click listener, which picks a branch by the item's runtime type, records analytics and then
 * opens a screen, a dialog or a browser, or posts a message. The category in menuItem comes from
 * the fragment arguments or saved state and is handed to IndexViewModel as its filter before the
 * first load. Items, refresh events and the login state are observed and pushed into the adapter
 * through adapterBinder. Pull to refresh, load more and both retry stubs all call back into the
 * view model. The fragment is registered on the EventBus only while it is visible, so a GoTop
 * message scrolls the list to the top only then.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapListActivity;
import com.valdavel.supertaste.widget.SpeedyLinearLayoutManager;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;
import com.valdavel.supertaste.widget.player.YouTubePlayerActivity;

import de.greenrobot.event.EventBus;
import java.util.List;

/**
 * Implements the BGARefreshLayout delegate so that setupRefresh can route the layout's refresh and
 * load-more callbacks to the two methods at the end of this class.
 */
public class IndexFragment extends BaseBindingFragment<FragmentIndexBinding, IndexViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Read from the "menuitem" key in initViewModel, passed to the view model as its filter, and
     * written back under the same key in onSaveInstanceState so the category survives re-creation.
     */
    public CategoryInfo menuItem;
    /**
     * Created in initBindingComponent and handed to the adapter in onViewCreated, so it has to be
     * set before the adapter is built.
     */
    public DataBindingComponent bindingComponent;
    /**
     * Assigned in setupRefresh; onBGARefreshLayoutBeginRefreshing uses it, so that callback
     * depends on setupRefresh having run.
     */
    public BGARefreshLayout refreshLayout;
    /**
     * Wraps the adapter; updateItems, onRefreshStateChanged and onNotifyChanged all reach the
     * adapter through get(), so this must be assigned before the observers are added.
     */
    public BaseViewBinding<BindingAdapter> adapterBinder;
    /**
     * Log tag used when the external browser cannot be opened.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_list_base;
    }

    @Override
    public void initBindingComponent() {
        bindingComponent = new BindingComponentImpl(this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // The listener tests the item's type with a chain of instanceof checks in which the first
        // match wins, and any item that matches no branch goes to
        // NativeBannerUtils.openItemFromFragment.
        BindingAdapter adapter = new BindingAdapter(bindingComponent, new OnItemClickListener() {
            @Override
            public void onItemClick(Object m) {
                if (m instanceof BannerItem) {
                    BannerItem bannerItem = (BannerItem) m;
                    // Picks the tracking call from the banner type: "0" uses headline tracking,
                    // "2" uses KV event tracking, and any other value, null included, uses
                    // headline video tracking. Calling equals on the constant keeps a null type
                    // from throwing.
                    if ("0".equals(bannerItem.getBannerType())) {
                        AnalyticsEvents.IndexEvents.trackHeadlineClick(bannerItem);
                    } else if ("2".equals(bannerItem.getBannerType())) {
                        AnalyticsEvents.IndexEvents.trackKvEventClick(bannerItem);
                    } else {
                        AnalyticsEvents.IndexEvents.trackHeadlineVideoClick(bannerItem);
                    }
                    // logBannerClick runs for every banner, whatever its type, before any
                    // navigation.
                    AnalyticsEvents.RecommendEvents.logBannerClick(bannerItem);

                    // Video banners open the YouTube player with the video id, and the start goes
                    // through startActivitySafe rather than a direct startActivity.
                    if (bannerItem.isVideo()) {
                        Intent intent = new Intent();
                        intent.setClass(requireContext(), YouTubePlayerActivity.class);
                        intent.putExtra("video_id", bannerItem.getVideoId());
                        NativeBannerUtils.startActivitySafe(requireContext(), intent);
                    } else {
                        // A target type of "1" opens ContentActivity; the cast to TrackItem means
                        // a banner reaching this branch must also be a TrackItem, or the cast
                        // throws.
                        if ("1".equals(bannerItem.getTargetType())) {
                            Intent intent = new Intent();
                            intent.setClass(requireContext(), ContentActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("item", (TrackItem) m);
                            startActivity(intent);
                        } else {
                            // Links to this short link open in the external browser
                            String url = bannerItem.getLink();
                            if (url.contains("bit.ly/example")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // If no installed app can handle ACTION_VIEW for the link, the
                                // exception is only logged and the tap does nothing else.
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    AdLogger.debug(tag,
                                            "Error opening external browser: " + e.getMessage());
                                }
                            } else {
                                // Every other link is passed to ShareDialogHelper.show together
                                // with an empty string.
                                ShareDialogHelper.show(requireContext(), "", bannerItem.getLink());
                            }
                        }
                    }
                } else if (m instanceof CouponData) {
                    CouponData couponData = (CouponData) m;
                    // The more button's recommended flag selects which analytics pair runs; both
                    // cases then post the same event.
                    if (couponData.isMoreButton()) {
                        if (couponData.isRecommended()) {
                            AnalyticsEvents.IndexEvents.trackExclusiveCouponMoreClick();
                            AnalyticsEvents.RecommendCouponEvents.logMoreFoodCouponClick();
                        } else {
                            AnalyticsEvents.IndexEvents.trackNewCouponMoreClick();
                            AnalyticsEvents.RecommendCouponEvents.logMoreCouponClick();
                        }
                        // The more button makes no JsBridge call. It passes a JumpToDiscount
                        // EventMessage with a null payload to the EventBus.
                        EventBus.getDefault()
                                .post(new EventMessage(EventMessage.EventType.JumpToDiscount, null));
                    } else {
                        if (couponData.isRecommended()) {
                            AnalyticsEvents.IndexEvents.trackExclusiveCouponClick(couponData);
                            AnalyticsEvents.RecommendCouponEvents.logRecommendCouponClick(couponData);
                            // Only recommended coupons are also reported as a promotion, tagged
                            // "recommendation".
                            AnalyticsEvents.tracker.trackPromo(couponData, "recommendation");
                        } else {
                            AnalyticsEvents.IndexEvents.trackNewCouponClick(couponData);
                            AnalyticsEvents.RecommendCouponEvents.logRecommendCouponSelect(couponData);
                        }

                        // A plain coupon tap sends a "discount" BridgeMessage carrying the
                        // coupon's discount id, turned into JSON, through a new JsBridge on the
                        // host activity.
                        JsBridge js = new JsBridge(IndexFragment.this.getActivity());
                        js.postMessage(new BridgeMessage("discount", couponData.getDiscountId()).toJson());
                    }
                } else if (m instanceof MapItem) {
                    MapItem mapItem = (MapItem) m;
                    // A map card is tracked twice and then opens its detail screen, built from the
                    // MapItem itself.
                    AnalyticsEvents.IndexEvents.trackMapClick(mapItem);
                    AnalyticsEvents.RecommendEvents.logMasterSelect(mapItem);

                    //地圖內頁
                    startActivity(ThematicMapDetailActivity.Companion.createIntent(requireContext(), mapItem));
                } else if (m instanceof IndexThematicMapLocationBundle) {
                    IndexThematicMapLocationBundle bundle = (IndexThematicMapLocationBundle) m;
                    // Only the "all" location opens the map list; any other location is tracked
                    // but opens nothing. The tracking below runs in both cases, after any
                    // navigation.
                    if (bundle.getLocation().isAll()) {
                        //地圖列表
                        startActivity(
                                ThematicMapListActivity.Companion.createIntent(requireContext(), null, true));
                    }

                    AnalyticsEvents.IndexEvents.trackAreaClick(bundle.getLocation());
                    AnalyticsEvents.RecommendEvents.logOtherMasterClick(bundle.getLocation());
                } else if (m instanceof MasterInfo) {
                    MasterInfo masterInfo = (MasterInfo) m;
                    // A "more" entry opens the map list with a ThematicMapListArgs built from its
                    // id and name and the flag false. The null-to-empty swap applies only to the
                    // tracking label; the args get the raw name.
                    if (masterInfo.isMore()) {
                        //更多地圖
                        AnalyticsEvents.IndexEvents.trackAreaMapMoreClick(
                                masterInfo.getName() != null ? masterInfo.getName() : "");
                        startActivity(ThematicMapListActivity.Companion.createIntent(requireContext(),
                                new ThematicMapListArgs(masterInfo.getId(), masterInfo.getName()), false));
                    } else {
                        //單一地圖內頁
                        AnalyticsEvents.IndexEvents.trackAreaMapClick(masterInfo);
                        AnalyticsEvents.RecommendEvents.logOtherMasterSelect(masterInfo);
                        // A single entry is turned into a MapItem with MapItem.Companion.from so
                        // that it can reuse the same detail screen as the map cards.
                        startActivity(ThematicMapDetailActivity.Companion.createIntent(requireContext(),
                                MapItem.Companion.from(masterInfo)));
                    }
                } else if (m instanceof BindingAdapter.ItemAction) {
                    // A ranked store card opens InfoCardContentActivity, passing the action's item
                    // under the "item" key.
                    BindingAdapter.ItemAction mapItem = (BindingAdapter.ItemAction) m;
                    AnalyticsEvents.IndexEvents.trackHotStoreClick(mapItem);
                    AnalyticsEvents.RecommendEvents.logRankStoreCard(mapItem);
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), InfoCardContentActivity.class);
                    intent.putExtra("item", mapItem.item);
                    NativeBannerUtils.startActivitySafe(requireContext(), intent);
                } else if (m instanceof BindingAdapter.CategoryAction) {
                    BindingAdapter.CategoryAction categoryAction = (BindingAdapter.CategoryAction) m;
                    // Changing the category tab reloads the top 10 list at once with the action's
                    // data; every other action type opens the single-location picker.
                    if (categoryAction.type == BindingAdapter.CategoryAction.ActionType.CHANGE_CATEGORY) {
                        AnalyticsEvents.IndexEvents.trackHotStoreTabClick(categoryAction.data.getSelectedCategory());
                        AnalyticsEvents.RecommendEvents.logRankClick(
                                categoryAction.data.getSelectedCategory());
                        viewModel.loadTop10(categoryAction.data);
                    } else {
                        IndexTop10ContentBean data = categoryAction.data;
                        List<IndexTop10ContentBean.Location2> locations = data.getLocations();
                        // Copies the location names in list order, so the picker's positions match
                        // getLocations indexes. For example, three locations give a three-slot
                        // array, and a returned position of 2 selects the third one.
                        String[] locationsStatic = new String[locations.size()];
                        for (int i = 0; i < locations.size(); i++) {
                            locationsStatic[i] = locations.get(i).getName();
                        }
                        DialogFragment dialog =
                                ChoseSingleLocationDialogFragment.newInstance(locationsStatic,
                                        data.indexOfSelectedLocation());

                        // The result listener is registered on the child fragment manager, with
                        // this fragment as its lifecycle owner, before the dialog is shown.
                        // Registering again for the same request key replaces the earlier
                        // listener, so repeated taps leave only one listener.
                        getChildFragmentManager().setFragmentResultListener(
                                "ChoseSingleLocationDialogFragment_request_key_selected_position",
                                IndexFragment.this,
                                (requestKey, result) -> {
                                    int position = result.getInt("arg_selected_position");
                                    // The chosen position updates the shared data object first;
                                    // the tracking and the reload that follow both read the new
                                    // selection from it.
                                    data.selectLocation(position);
                                    AnalyticsEvents.IndexEvents.trackHotStoreRegionClick(
                                            categoryAction.data.getSelectedLocation());
                                    AnalyticsEvents.RecommendEvents.logRankItemClick(
                                            categoryAction.data.getSelectedLocation());
                                    viewModel.loadTop10(categoryAction.data);

                                    // execute() runs after the reload has been requested.
                                    categoryAction.execute();
                                });

                        // The dialog is shown on the same child fragment manager that holds the
                        // result listener.
                        dialog.show(getChildFragmentManager(), null);
                    }
                } else if (m instanceof ArticleItem) {
                    ArticleItem item = (ArticleItem) m;
                    // List type 4135 uses the trackTvClick pair and 4097 or 4152 use the article
                    // card pair; any other type records no analytics but still opens the article.
                    if (item.getListType() == 4135) {
                        AnalyticsEvents.IndexEvents.trackTvClick(item);
                        AnalyticsEvents.RecommendEvents.logTocArticleSelect(item);
                    } else if (item.getListType() == 4097 || item.getListType() == 4152) {
                        AnalyticsEvents.IndexEvents.trackArticleCardClick(item);
                        AnalyticsEvents.RecommendEvents.logLatestArticleSelect(item);
                    }

                    Intent intent = new Intent();
                    intent.setClass(requireContext(), ContentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Casting to TrackItem requires an ArticleItem to also be a TrackItem.
                    intent.putExtra("item", (TrackItem) m);
                    startActivity(intent);

                    // The uid is stored through the menu DAO after the activity has been started.
                    // Any exception is swallowed, so a database failure never blocks or undoes the
                    // navigation.
                    try {
                        SuperTasteApplication.getDatabase().getMenuDao().insert(
                                new UidHolder(((TrackItem) m).getUid()));
                    } catch (Exception e) {
                    }
                } else if (m instanceof DataModel) {
                    // Only these seven fields are copied into the new TrackItem. Anything else
                    // that openItemFromFragment needs from a DataModel has to be added here.
                    TrackItem item = new TrackItem();
                    item.setUid(((DataModel) m).getUid());
                    item.setTitle(((DataModel) m).getTitle());
                    item.setImageUrl(((DataModel) m).getImageUrl());
                    item.setClickEventBundle(((DataModel) m).getClickEventBundle());
                    item.setCategoryTitle(((DataModel) m).getCategoryTitle());
                    item.setCategoryId(((DataModel) m).getCategoryId());
                    item.setLink(((DataModel) m).getLink());

                    NativeBannerUtils.openItemFromFragment(IndexFragment.this, item);
                } else if (m instanceof ScrollToPositionAction) {
                    //scroll to
                    binding.get().recyclerView.scrollToPosition(((ScrollToPositionAction) m).getPosition());
                } else {
                    NativeBannerUtils.openItemFromFragment(IndexFragment.this, m);
                }
            }

        });

        // The adapter is set before the layout manager, and the layout is vertical and not
        // reversed.
        binding.get().recyclerView.setAdapter(adapter);
        binding.get().recyclerView.setLayoutManager(
                new SpeedyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // adapterBinder is assigned before observeViewModel, because every observer callback
        // dereferences it.
        adapterBinder = new BaseViewBinding<>(this, adapter);

        // All three observers use the fragment, not its view, as their lifecycle owner.
        observeViewModel();
        setupRefresh();
        setupStubListeners();
    }

    private void setupStubListeners() {
        // The listeners have to be in place before either stub inflates, because each one binds
        // the inflated view and wires its retry button.
        binding.get().stateLayout.retryStub.setOnInflateListener(this::onInflateFirst);
        binding.get().stateLayout.emptyStub.setOnInflateListener(this::onInflateSecond);
    }

    private void onInflateFirst(ViewStubCompat viewStubCompat, View view) {
        // The retry stub's layout must produce a CouponStubBinding, or the cast throws when the
        // stub inflates.
        CouponStubBinding binding = (CouponStubBinding) DataBindingUtil.bind(view);
        binding.retryButton.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        viewModel.refresh();
    }

    private void onInflateSecond(ViewStubCompat viewStubCompat, View view) {
        // The empty stub is bound as a DayStubBinding, and its button also calls refresh.
        DayStubBinding binding = (DayStubBinding) DataBindingUtil.bind(view);
        binding.retryButton.setOnClickListener(this::onEmptyRetryClick);
    }

    private void onEmptyRetryClick(View v) {
        viewModel.refresh();
    }

    private void setupRefresh() {
        refreshLayout = binding.get().refreshLayout;
        // Routes the layout's begin-refreshing and begin-loading-more callbacks to this fragment.
        refreshLayout.setDelegate(this);
        //设置下拉刷新和上拉加载更多的风格
        RefreshViewHolder refreshViewHolder =
                new RefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

    }

    private void observeViewModel() {
        viewModel.getItems().observe(this, this::updateItems);

        viewModel.getRefreshEvent().observe(this, this::onRefreshStateChanged);
        // A change in login state redraws every row through notifyDataSetChanged without loading
        // new data.
        AppState.loginState.observe(this, (Observer<Boolean>) this::onNotifyChanged);

    }

    /**
     * A null resource, or one with null data, gives an item count of 0 and null adapter items.
     * executePendingBindings applies the bindings right away instead of on the next frame.
     */
    private void updateItems(Resource list) {
        binding.get().setResource(list);
        // data must be a List, because it is cast before size() is read.
        binding.get().setItemCount(list == null || list.data == null ? 0 : ((List) list.data).size());
        adapterBinder.get().setItems(list == null ? null : (List) list.data);
        binding.get().executePendingBindings();
    }

    public final void onRefreshStateChanged(OneShotEvent<Boolean> event) {
        // consume() is called on every delivery, and only a result equal to TRUE triggers
        // onRefreshEvent; null and FALSE are ignored.
        if (Boolean.TRUE.equals(event.consume())) {
            adapterBinder.get().onRefreshEvent();
        }
    }

    private void onNotifyChanged(Boolean isLogin) {
        adapterBinder.get().notifyDataSetChanged();

    }

    @Override
    public void onFirstInit(Bundle savedInstanceState) {

    }

    /**
     * Stores the category under "menuitem", the key that initViewModel reads back.
     */
    public static IndexFragment newInstance(CategoryInfo item) {
        Bundle args = new Bundle();

        args.putParcelable("menuitem", item);
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments. Without saved state the arguments must
        // exist, so the fragment has to be created through newInstance.
        if (savedInstanceState != null) {
            menuItem = savedInstanceState.getParcelable("menuitem");
        } else {
            menuItem = getArguments().getParcelable("menuitem");
        }

        // setFilter runs before load, so the first request is already limited to the category.
        viewModel = ViewModelProviders.of(this)
                .get(IndexViewModel.class);
        viewModel.setFilter(menuItem);
        viewModel.load();

    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        AdLogger.debug("-----index", "onInvisibleToUser");
        // unregister runs only when isRegistered(this) is true, and onVisibleToUser calls register
        // only when it is false, so the calls pair up across visibility changes.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // The analytics calls sit inside try so that a tracking failure is printed but still lets
        // the EventBus registration below go ahead.
        try {
            AnalyticsEvents.IndexEvents.trackMainPageView();
            AnalyticsEvents.HomeEvents.logHomeScreen("\u63a8\u85a6");
            AnalyticsEvents.tracker.trackPageView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AdLogger.debug("-----index", "onVisibleToUser");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves menuItem under the same key that initViewModel checks first.
        super.onSaveInstanceState(outState);
        //save data
        outState.putParcelable("menuitem", menuItem);
    }

    @Override
    public void onDestroyHook() {

    }

    /**
     * The EventBus delivers messages to this method only while the fragment is registered, which
     * is only between onVisibleToUser and onInvisibleToUser. GoTop smoothly scrolls to the first
     * row, and every other type is only logged.
     */
    public void onEvent(EventMessage message) {
        AdLogger.debug("-----index", "eventbus" + message.getType());
        switch (message.getType()) {
            case GoTop:
                binding.get().recyclerView.smoothScrollToPosition(0);
                break;
        }

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Asks the view model for the next page and returns false to the refresh layout.
        viewModel.loadMore();
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The view model refresh is requested before g() is called on the layout.
        viewModel.refresh();
        refreshLayout.g();

    }
}
