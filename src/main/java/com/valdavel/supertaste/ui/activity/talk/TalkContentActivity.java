/*
 * Lists the articles for the TrackItem passed in the "item" extra. TalkViewModel loads the pages,
 * and its items LiveData feeds both the adapter and the binding's resource and count.
 * Pull-to-refresh and load-more in BGARefreshLayout call refresh and loadMore on the view model.
 * The empty and error stubs get retry buttons when inflated, and both retry by refreshing. While
 * started, the activity is on EventBus and plays the logo animation on a showAnimation event.
 */
package com.valdavel.supertaste.ui.activity.talk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.core.view.WindowCompat;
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
import de.greenrobot.event.EventBus;
import unnamed.EventMessage;
import unnamed.LayoutIds;
import unnamed.ListItemAdapter;
import unnamed.LogoAnimationActivity;
import unnamed.NativeBannerUtils;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.ResourceIds;
import unnamed.SpaceItemDecoration2;
import unnamed.TalkContentBinding;
import unnamed.TalkViewModel;
import unnamed.ToastMaker;
import unnamed.TrackItem;

public class TalkContentActivity extends LogoAnimationActivity implements BGARefreshLayout.RefreshDelegate {

    public final String tag = getClass().getSimpleName();

    public DataBindingComponent bindingComponent;
    public TalkContentBinding binding;
    public TalkViewModel viewModel;
    public ListItemAdapter adapter;
    public BGARefreshLayout refreshLayout;

    private void observeViewModel() {
        // Both observers are tied to this lifecycle; a login-state change only redraws the current
        // rows and does not reload them.
        viewModel.getItems().observe(this, this::onDataLoaded);
        AppState.loginState.observe(this, (Observer<Boolean>) this::onRefreshFlagChanged);
    }

    private void initRecyclerView() {
        // Needs bindingComponent, which onCreate creates first.
        adapter = new ListItemAdapter(bindingComponent, this::onItemClick);
        SpaceItemDecoration2 decoration = new SpaceItemDecoration2(this);
        decoration.setSpacing((int) getResources().getDimension(DimenIds.item_spacing));
        // The spacing comes from the item_spacing dimension, truncated to int, and also pads the
        // outer edges.
        decoration.setIncludeEdge(true);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onDataLoaded(Resource<List<Object>> ld) {
        binding.setResource(ld);
        // A null resource or null data gives a count of 0 and hands null to the adapter, while the
        // resource still goes to the binding for its state display.
        binding.setItemCount(ld == null || ld.data == null ? 0 : ld.data.size());
        adapter.setItems(ld == null ? null : ld.data);
    }

    private void onRefreshFlagChanged(Boolean state) {
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(Object item) {
        if (item instanceof TrackItem) {
            // Copies the category from the item that launched this page onto the clicked
            // TrackItem, so the opened page carries this list's category; other item types are
            // opened unchanged.
            TrackItem mTrackItem = getIntent().getParcelableExtra("item");
            TrackItem mItem = (TrackItem) item;
            mItem.setCategory(mTrackItem.getCategory());
            mItem.setCategoryLabel(mTrackItem.getCategoryLabel());
        }
        NativeBannerUtils.openItem(this, item);
    }

    //region Click Event

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(TrackItem item, View v) {
        shareItem(item);
    }

    private void onEmptyRetryClick(View v) {
        viewModel.refresh();
    }

    private void onInflateEmptyView(ViewStubCompat stub, View view) {
        // The stub's views exist only after inflation, so the retry listener is attached here.
        DayStubBinding childBinding = DataBindingUtil.bind(view);
        childBinding.retryButton.setOnClickListener(this::onEmptyRetryClick);
    }

    private void onErrorRetryClick(View v) {
        viewModel.refresh();
    }

    private void onInflateErrorView(ViewStubCompat stub, View view) {
        CouponStubBinding childBinding = DataBindingUtil.bind(view);
        childBinding.retryButton.setOnClickListener(this::onErrorRetryClick);
    }

    //endregion

    //region Accessory

    private void shareItem(TrackItem item) {
        try {
            //Analytics
            Bundle bundle = new Bundle();
            // Analytics failures are swallowed so sharing still goes ahead.
            bundle.putString("content_type", String.format("%s_%s_達人專頁", item.getTitle(), item.getId()));
            SuperTasteApplication.getInstance().trackEvent("share", bundle);
        } catch (Exception e) {
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The message template is filled with the item title and the view model's share URL.
        String share = String.format(getResources().getString(ResourceIds.s_share_message_2), item.getTitle(), viewModel.getShareUrl());
        intent.putExtra(Intent.EXTRA_TEXT, share);
        startActivity(Intent.createChooser(intent, getString(ResourceIds.s_share_title)));
    }

    private void setupArticle(TrackItem item) {
        try {
            //Analytics
            Bundle bundle = new Bundle();
            bundle.putString("action", "talent Article List");
            bundle.putString("label", String.format("%s_%s_達人專頁", item.getTitle(), item.getId()));
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        // Share does nothing when the launching item is null.
        binding.toolbar.shareButton.setOnClickListener(v -> {
            if (item != null) {
                onShareClick(item, v);
            }
        });

        // The item is set before refresh so the first load is for it.
        viewModel.setTrackItem(item);
        viewModel.refresh();
    }

    private void setupViewStubs() {
        binding.stubs.emptyStub.setOnInflateListener(this::onInflateEmptyView);
        binding.stubs.errorStub.setOnInflateListener(this::onInflateErrorView);
    }

    private void setupRefreshLayout() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setDelegate(this);
        RefreshViewHolder holder = new RefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(holder);
    }

    public final void setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    //endregion

    //region BGA Refresh

    @Override
    public boolean onBeginLoadingMore(BGARefreshLayout refreshLayout) {
        viewModel.loadMore();
        return false;
    }

    @Override
    public void onBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.refresh();
        // Closes the spinner as soon as the refresh is requested; new rows arrive later through
        // the items observer.
        this.refreshLayout.endRefreshing();
    }

    //endregion

    //region Life Cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEdgeToEdge();
        bindingComponent = new BindingComponentImpl(this);
        // Order in onCreate matters: the binding and view model must exist before the adapter and
        // observers, and setupArticle runs last to trigger the first load once everything is
        // wired.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_talk_content);
        viewModel = ViewModelProviders.of(this).get(TalkViewModel.class);
        initRecyclerView();
        observeViewModel();
        setupRefreshLayout();
        setupViewStubs();
        Intent intent = getIntent();
        setupArticle((TrackItem) intent.getParcelableExtra("item"));
    }

    @Override
    public void onDestroy() {
        // Posts TRUE to the shared busy state before teardown.
        AppState.busyState.postValue(Boolean.TRUE);
        super.onDestroy();
        ToastMaker.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second register; onStop balances it with unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this method by name for each EventMessage; a showAnimation event with data
     * true plays the logo animation on the two animation views, and other types are ignored.
     */
    public void onEvent(EventMessage message) {
        switch (message.getType()) {
            case showAnimation:
                if ((boolean) message.getData()) {
                    playLogoAnimation(binding.animationViews.first, binding.animationViews.second);
                }
                break;
        }
    }

    //endregion

}
