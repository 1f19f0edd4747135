package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * The talents category's page: TalentViewModel's talent rows (4101: a talent with their article
 * cards) in TalentItemBinder. The rows load from the category's URL and then its next pages, handed
 * to the view model's refresh trigger (its own cache key has an empty URL pattern). A tap on an
 * article card opens it.
 */
public class TalentFragment extends CategoryPageFragment<TalentViewModel> {

    public static TalentFragment newInstance(CategoryInfo item) {
        return withCategory(new TalentFragment(), item);
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(TalentViewModel.class);
        viewModel.setFilter(menuItem);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        setUpList(new TalentItemBinder(bindingComponent, item -> NativeBannerUtils.openItemFromFragment(this, item)));
        viewModel.getResults().observe(getViewLifecycleOwner(), resource -> show((Resource) resource));
        viewModel.refreshTrigger.setValue(menuItem.getApiUrl());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (viewModel.repository.isLoadFinished() && viewModel.repository.canLoadMore()) {
            viewModel.refreshTrigger.setValue(viewModel.repository.getPage());
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.repository.refresh(true);
        viewModel.refreshTrigger.setValue(menuItem.getApiUrl());
        refreshLayout.g();
    }
}
