package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.SpeedyLinearLayoutManager;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;

/**
 * A feed category's page (Food, Travel): HomeFeedViewModel's rows (headline and articles, 4097) in
 * ListItemAdapter, with pull-to-refresh and load more. A tap on an article opens it.
 */
public class CategoryFeedFragment extends BaseFragment<FragmentIndexBinding, HomeFeedViewModel> implements BGARefreshLayout.f {
    public CategoryInfo menuItem;
    public ListItemAdapter adapter;

    public static CategoryFeedFragment newInstance(CategoryInfo item) {
        Bundle args = new Bundle();
        args.putParcelable("menuitem", item);
        CategoryFeedFragment fragment = new CategoryFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_list_base;
    }

    @Override
    public void initBindingComponent() {
        bindingComponent = new BindingComponentImpl(this);
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        menuItem = requireArguments().getParcelable("menuitem");
        viewModel = new HomeFeedViewModel(ApiClientProvider.getInstance().getApiService());
        viewModel.setConfig(menuItem);
        viewModel.initCategoryItem();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        adapter = new ListItemAdapter(bindingComponent, item -> NativeBannerUtils.openItemFromFragment(this, item));
        binding.get().recyclerView.setAdapter(adapter);
        binding.get().recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), resource -> {
            binding.get().setResource(resource);
            binding.get().setItemCount(resource.data == null ? 0 : ((List) resource.data).size());
            adapter.setItems((List) resource.data);
            binding.get().executePendingBindings();
        });
        binding.get().refreshLayout.setDelegate(this);
        binding.get().refreshLayout.setRefreshViewHolder(new RefreshViewHolder(getContext(), true));
        viewModel.loadFeed(menuItem.getApiUrl());
    }

    @Override
    public boolean c(BGARefreshLayout refreshLayout) {
        if (viewModel.isLoading() && viewModel.hasQuery()) {
            viewModel.loadFeed(viewModel.query);
        }
        return false;
    }

    @Override
    public void e(BGARefreshLayout refreshLayout) {
        viewModel.refresh(true);
        viewModel.loadFeed(menuItem.getApiUrl());
        refreshLayout.g();
    }
}
