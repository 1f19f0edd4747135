/*
 * Shows the full program list for a TV item passed in the launching intent under "item". It uses
 * the same layout, adapter, refresh, paging and stub wiring as PlayListActivity but a
 * PlayListTVViewModel. Unlike that screen, it logs a fixed screen-view label, sets an empty share
 * mode with no share listener, and flushes the header binding at once. onCreate creates the
 * binding component, binding and view model, wires the list, observers, refresh layout and stubs,
 * then loadItem sets the item and starts loading. EventBus delivery of showAnimation is limited to
 * the started state, as in PlayListActivity.
 */
package com.valdavel.supertaste.ui.activity.playlist;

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
import unnamed.PlayListTVViewModel;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.SpaceItemDecoration2;
import unnamed.TrackItem;
import de.greenrobot.event.EventBus;

public class PlayListTVActivity extends LogoAnimationActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public final String tag = getClass().getSimpleName();

    public PlayListBinding binding;
    public DataBindingComponent dataBindingComponent;
    public PlayListTVViewModel viewModel;
    public PlayListAdapter adapter;
    public BGARefreshLayout refreshLayout;

    /**
     * listChanged is a static, app-wide LiveData. Both observers stop with this activity's
     * lifecycle.
     */
    private void observeViewModel() {
        viewModel.getList().observe(this, this::handleListResult);
        AppState.listChanged.observe(this, (Observer<Boolean>) this::onDataChanged);
    }

    private void initRecyclerView() {
        adapter = new PlayListAdapter(
                dataBindingComponent,
                this::onItemClicked

        );

        SpaceItemDecoration2 itemDecoration = new SpaceItemDecoration2(this);
        // The float pixel dimension is truncated to an int before use as item spacing.
        itemDecoration.setSpacing((int) getResources().getDimension(DimenIds.item_spacing));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onEmptyRefreshClicked(View v) {
        viewModel.refresh();
    }

    /**
     * The inflated empty view is bound to reach its retry button. The empty and error retry
     * buttons both just refresh.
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

    private void loadItem(TrackItem item) {
        // The screen-view event uses fixed action and label strings, independent of the item. A
        // failure is printed and ignored.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", "TV More List");
            bundle.putString("label", "完整節目頁_電視");
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null item or an empty title leaves the header title unchanged.
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            binding.header.setTitle(item.getTitle());
        }
        binding.header.backButton.setOnClickListener(this::onBackClicked);
        // The share mode is set to an empty string, and no share listener is attached here.
        binding.header.setShareMode("");
        // Applies the header's pending title and share-mode bindings now rather than on the next
        // frame.
        binding.header.executePendingBindings();
        // The item, possibly null when the extra is missing, is set before load is called.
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

    private void handleListResult(Resource resource) {
        binding.setResource(resource);
        // The item count falls back to 0 when the resource or its data is null; a 12-program list
        // gives 12.
        binding.setItemCount(resource != null && resource.data != null ? ((List) resource.data).size() : 0);
        adapter.setItems(resource == null ? null : (List) resource.data);
    }

    private void onDataChanged(Boolean changed) {
        // Only redraws bound rows; the flag's value is unused and nothing is reloaded.
        adapter.notifyDataSetChanged();
    }

    private void onItemClicked(Object o) {
        NativeBannerUtils.openItem(this, o);
    }

    //region implement BGARefreshLayout.BGARefreshLayoutDelegate
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Requests the next page from the view model and returns false.
        viewModel.loadMore();
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.refresh();
        // g() is called on the stored layout right after refresh is requested.
        this.refreshLayout.g();
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding component must exist before initRecyclerView passes it to the adapter.
        dataBindingComponent = new BindingComponentImpl(this);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_play_list);
        viewModel = ViewModelProviders.of(this).get(PlayListTVViewModel.class);
        initRecyclerView();
        observeViewModel();
        initRefreshLayout();
        initViewStubs();
        loadItem((TrackItem) getIntent().getParcelableExtra("item"));
    }

    /**
     * Called by EventBus for posted EventMessage objects while registered. Only a true
     * showAnimation payload plays the logo animation.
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
        // Skips registration when already registered, since EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches onStart, so events are received only between start and stop.
        EventBus.getDefault().unregister(this);
    }

}
