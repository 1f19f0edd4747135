/*
 * Shows the tracks of one playlist, passed in the launching intent under "item", with
 * pull-to-refresh, load-more paging, sharing and empty/error retry stubs. onCreate creates the
 * binding component, the binding and the view model. It then wires the list, observers, refresh
 * layout and stubs before loadItem hands the item to the view model and starts loading. List
 * results arrive through handleListResult. The app-wide AppState.listChanged signal only redraws
 * rows that are already shown. While started, the activity is subscribed to EventBus, so a
 * showAnimation message can play the logo animation.
 */
package com.valdavel.supertaste.ui.activity.playlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;

import unnamed.AppState;
import unnamed.BindingComponentImpl;
import unnamed.CouponStubBinding;
import unnamed.DayStubBinding;
import unnamed.DimenIds;
import unnamed.EventMessage;
import unnamed.LayoutIds;
import unnamed.LogoAnimationActivity;
import unnamed.LogoAnimationBinding;
import unnamed.NativeBannerUtils;
import unnamed.PlayListAdapter;
import unnamed.PlayListBinding;
import unnamed.PlayListViewModel;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.ResourceIds;
import unnamed.SpaceItemDecoration2;
import unnamed.TrackItem;
import de.greenrobot.event.EventBus;

public class PlayListActivity extends LogoAnimationActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public final String tag = getClass().getSimpleName();

    public PlayListBinding binding;
    public DataBindingComponent dataBindingComponent;
    public PlayListViewModel viewModel;
    public PlayListAdapter adapter;
    public BGARefreshLayout refreshLayout;

    /**
     * Both observers are tied to this activity's lifecycle. listChanged is a static field shared
     * with the rest of the app.
     */
    private void observeViewModel() {
        viewModel.getList().observe(this, this::handleListResult);
        AppState.listChanged.observe(this, (Observer<Boolean>) this::onDataChanged);
    }

    private void initRecyclerView() {
        // The adapter reports each tapped item to onItemClicked.
        adapter = new PlayListAdapter(
                dataBindingComponent,
                this::onItemClicked

        );

        SpaceItemDecoration2 itemDecoration = new SpaceItemDecoration2(this);
        // getDimension returns pixels as a float, which is truncated to an int spacing.
        itemDecoration.setSpacing((int) getResources().getDimension(DimenIds.item_spacing));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onEmptyRefreshClicked(View v) {
        viewModel.refresh();
    }

    /**
     * The inflated empty layout is bound with data binding to reach its retry button. The empty
     * and error retry buttons both just refresh.
     */
    private void onEmptyStubInflated(ViewStubCompat viewStub, View inflated) {
        DayStubBinding stubBinding = DataBindingUtil.bind(inflated);
        stubBinding.retryButton.setOnClickListener(this::onEmptyRefreshClicked);
    }

    private void onErrorRetryClicked(View v) {
        viewModel.refresh();
    }

    private void onErrorStubInflated(ViewStubCompat viewStub, View inflated) {
        CouponStubBinding stubBinding = DataBindingUtil.bind(inflated);
        stubBinding.retryButton.setOnClickListener(this::onErrorRetryClicked);
    }

    private void shareItem(TrackItem item) {
        // Analytics sits in its own try, so a failure while logging does not stop the share sheet.
        // The content type is title and id joined by "_", e.g. "Soup_12".
        try {
            Bundle bundle = new Bundle();
            bundle.putString("content_type", String.format("%s_%s", item.getTitle(), item.getId()));
            SuperTasteApplication.getInstance().trackEvent("share", bundle);
        } catch (Exception e) {
        }
        // A plain-text send intent is wrapped in a chooser titled from a string resource.
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        // The shared text is the title, a space, then the share url.
        textIntent.putExtra(Intent.EXTRA_TEXT, item.getTitle() + " " + item.getShareUrl());
        startActivity(Intent.createChooser(textIntent, getString(ResourceIds.share_title)));
    }

    private void loadItem(TrackItem item) {
        // The screen view is logged with action "Video Play List_<title>" and label
        // "<title>_<id>". Any exception is printed and ignored.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", String.format("Video Play List_%s", item.getTitle()));
            bundle.putString("label", String.format("%s_%s", item.getTitle(), item.getId()));
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title is set only for a non-null item with a non-empty title; otherwise the header
        // keeps what the layout gives it.
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            binding.header.setTitle(item.getTitle());
        }
        binding.header.backButton.setOnClickListener(this::onBackClicked);
        binding.header.setShareMode("0");

        // The listener captures this item. A null item makes the share button do nothing.
        binding.header.shareButton.setOnClickListener(v -> {
            if (item != null) {
                onShareClicked(item, v);
            }
        });
        // The view model receives the item before load is called.
        viewModel.setItem(item);
        viewModel.load();
    }

    private void initViewStubs() {
        binding.stateView.emptyStub.setOnInflateListener(this::onEmptyStubInflated);
        binding.stateView.errorStub.setOnInflateListener(this::onErrorStubInflated);
    }

    private void initRefreshLayout() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setDelegate(this);
        RefreshViewHolder viewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(viewHolder);
    }

    /**
     * The item count is the list size, or 0 when the resource or its data is null; 5 tracks give
     * 5. The adapter gets null for a null resource, otherwise the data as is.
     */
    public final void handleListResult(Resource resource) {
        binding.setResource(resource);
        binding.setItemCount(resource != null && resource.data != null ? ((List) resource.data).size() : 0);
        adapter.setItems(resource == null ? null : (List) resource.data);
    }

    /**
     * The flag's value is ignored. Every bound row is redrawn and nothing is reloaded.
     */
    public final void onDataChanged(Boolean changed) {
        adapter.notifyDataSetChanged();
    }

    public final void onItemClicked(Object o) {
        NativeBannerUtils.openItem(this, o);
    }

    public final void onBackClicked(View v) {
        finish();
    }

    public final void onShareClicked(TrackItem item, View v) {
        shareItem(item);
    }

    //region implement BGARefreshLayout.BGARefreshLayoutDelegate
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        viewModel.loadMore();
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.refresh();
        // g() is called right after refresh is requested, without waiting for the result.
        this.refreshLayout.g();
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding component must exist before initRecyclerView builds the adapter with it.
        dataBindingComponent = new BindingComponentImpl(this);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_play_list);
        viewModel = ViewModelProviders.of(this).get(PlayListViewModel.class);
        initRecyclerView();
        observeViewModel();
        initRefreshLayout();
        initViewStubs();
        // A missing extra gives null. loadItem then skips the title and share actions but still
        // passes null to the view model and loads.
        loadItem((TrackItem) getIntent().getParcelableExtra("item"));
    }

    /**
     * EventBus delivers posted EventMessage objects to this onEvent method while the activity is
     * registered. Only showAnimation with a true payload plays the animation; other types are
     * ignored.
     */
    public void onEvent(EventMessage message) {
        switch (message.getType()) {
            case showAnimation:
                Boolean show = (Boolean) message.getData();
                if (show) {
                    LogoAnimationBinding animationView = binding.logoAnimation;
                    playLogoAnimation(animationView.logoImage, animationView.logoContainer);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with registration in onStart, so events arrive only while the activity is started.
        EventBus.getDefault().unregister(this);
    }

}
