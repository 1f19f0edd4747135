/*
 * Loads one menu category's feed into a list, and reloads or extends it from the refresh layout's
 * pull and load-more callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * A feed category's page (Food, Travel): HomeFeedViewModel's rows (headline and articles, 4097) in
 * ListItemAdapter. A tap on an article opens it.
 */
public class CategoryFeedFragment extends CategoryPageFragment<HomeFeedViewModel> {

    public static CategoryFeedFragment newInstance(CategoryInfo item) {
        return withCategory(new CategoryFeedFragment(), item);
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        // Runs among the view-model hooks, before onViewCreated(Bundle), so the view model is
        // ready when the list observes it.
        viewModel = new HomeFeedViewModel(ApiClientProvider.getInstance().getApiService());
        viewModel.setConfig(menuItem);
        viewModel.initCategoryItem();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        setUpList(new ListItemAdapter(bindingComponent, item -> NativeBannerUtils.openItemFromFragment(this, item)));
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), this::show);
        viewModel.loadFeed(menuItem.getApiUrl());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // More rows are requested only when isLoading() and hasQuery() are both true, and the
        // request uses the stored query.
        if (viewModel.isLoading() && viewModel.hasQuery()) {
            viewModel.loadFeed(viewModel.query);
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.refresh(true);
        viewModel.loadFeed(menuItem.getApiUrl());
        refreshLayout.g();
    }
}
