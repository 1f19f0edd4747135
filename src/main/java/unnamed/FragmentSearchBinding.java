/*
 * Abstract base of the search tab bindings: after the base binding is built, the constructor finds
 * the search input, clear button and bottom navigation by id. A SearchViewModel can be attached
 * later.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valdavel.supertaste.R;

/** Binding of the search tab (fragment_search_main): search box, clear button and page tabs. */
public abstract class FragmentSearchBinding extends ViewsOnlyBinding {
    public final EditText searchInput;
    public final View clearButton;
    public final BottomNavigationView bottomNav;
    /**
     * Public and not final: null until setViewModel is called, and it can be replaced at any time.
     */
    public SearchViewModel viewModel;

    protected FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        searchInput = root.findViewById(R.id.search_input);
        clearButton = root.findViewById(R.id.clear_button);
        bottomNav = root.findViewById(R.id.bottom_nav);
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
