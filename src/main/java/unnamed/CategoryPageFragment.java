package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.SpeedyLinearLayoutManager;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.List;

/**
 * A home tab's page in the home list's layout (fragment_list_base): the tab's category ("menuitem"
 * argument), its list under pull-to-refresh and load more, and the rows a resource brings.
 */
public abstract class CategoryPageFragment<V extends ViewModel> extends BaseFragment<FragmentIndexBinding, V> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public CategoryInfo menuItem;
    public BaseBindingAdapter adapter;

    static <T extends CategoryPageFragment<?>> T withCategory(T fragment, CategoryInfo item) {
        Bundle args = new Bundle();
        args.putParcelable("menuitem", item);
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
    public void onPreCreate(Bundle savedInstanceState) {
        menuItem = requireArguments().getParcelable("menuitem");
    }

    /** The list shows the adapter's rows; pulling and reaching the end call this page. */
    public void setUpList(BaseBindingAdapter adapter) {
        this.adapter = adapter;
        binding.get().recyclerView.setAdapter(adapter);
        binding.get().recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.get().refreshLayout.setDelegate(this);
        binding.get().refreshLayout.setRefreshViewHolder(new RefreshViewHolder(getContext(), true));
    }

    public void show(Resource resource) {
        binding.get().setResource(resource);
        binding.get().setItemCount(resource.data == null ? 0 : ((List) resource.data).size());
        adapter.setItems((List) resource.data);
        binding.get().executePendingBindings();
    }
}
