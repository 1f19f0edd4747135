package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.SpeedyLinearLayoutManager;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;

/**
 * The talents category's page: ResultsViewModel's talent rows (4101: a talent with their article
 * cards) in TalentItemBinder, with pull-to-refresh and load more. The rows load from the
 * category's URL and then its next pages, handed to the view model's refresh trigger (its own
 * cache key has an empty URL pattern). A tap on an article card opens it.
 */
public class TalentFragment extends BaseFragment<FragmentIndexBinding, ResultsViewModel> implements BGARefreshLayout.f {
    public CategoryInfo menuItem;
    public TalentItemBinder adapter;

    public static TalentFragment newInstance(CategoryInfo item) {
        Bundle args = new Bundle();
        args.putParcelable("menuitem", item);
        TalentFragment fragment = new TalentFragment();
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
        viewModel = ViewModelProviders.of(this).get(ResultsViewModel.class);
        viewModel.setFilter(menuItem);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        adapter = new TalentItemBinder(bindingComponent, item -> NativeBannerUtils.openItemFromFragment(this, item));
        binding.get().recyclerView.setAdapter(adapter);
        binding.get().recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewModel.getResults().observe(getViewLifecycleOwner(), list -> {
            Resource resource = (Resource) list;
            binding.get().setResource(resource);
            binding.get().setItemCount(resource.data == null ? 0 : ((List) resource.data).size());
            adapter.setItems((List) resource.data);
            binding.get().executePendingBindings();
        });
        binding.get().refreshLayout.setDelegate(this);
        binding.get().refreshLayout.setRefreshViewHolder(new RefreshViewHolder(getContext(), true));
        viewModel.refreshTrigger.setValue(menuItem.getApiUrl());
    }

    @Override
    public boolean c(BGARefreshLayout refreshLayout) {
        if (viewModel.repository.isLoadFinished() && viewModel.repository.canLoadMore()) {
            viewModel.refreshTrigger.setValue(viewModel.repository.getPage());
        }
        return false;
    }

    @Override
    public void e(BGARefreshLayout refreshLayout) {
        viewModel.repository.refresh(true);
        viewModel.refreshTrigger.setValue(menuItem.getApiUrl());
        refreshLayout.g();
    }
}
