/*
 * Shows the article search page's loading and error layer and its result list from a resource and
 * a state number. Both setters store their value and re-render, so they can arrive in any order.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * Binding of the article search page (fragment_search_news): the saved terms with their clear
 * button, and the hot keywords with the state layer. state 1 means the keywords have loaded.
 */
public abstract class SearchNewsBinding extends ViewsOnlyBinding {
    public final View clearButton;
    public final View historyHeader;
    public final RecyclerView historyList;
    public final BGARefreshLayout refreshLayout;
    public final RecyclerView resultList;
    public final ViewSearchStateBinding stateLayout;
    public Resource resource;
    public int state;

    protected SearchNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        clearButton = root.findViewById(R.id.clear_button);
        historyHeader = root.findViewById(R.id.history_header);
        historyList = root.findViewById(R.id.history_list);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        resultList = root.findViewById(R.id.result_list);
        stateLayout = ViewSearchStateBinding.bind(root.findViewById(R.id.state_layout));
    }

    public void setResource(Resource resource) {
        this.resource = resource;
        render();
    }

    public void setState(int state) {
        this.state = state;
        render();
    }

    private void render() {
        ResourceStatus status = resource == null ? null : resource.status;
        // Each flag is false unless state is still 0. Example: state 1 with an ERROR resource
        // passes false, false, so a failure after the keywords have loaded leaves the list shown.
        // A null resource also passes false, false.
        stateLayout.show(state == 0 && status == ResourceStatus.LOADING, state == 0 && status == ResourceStatus.ERROR);
        // Any state other than 1 hides the list.
        resultList.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }
}
