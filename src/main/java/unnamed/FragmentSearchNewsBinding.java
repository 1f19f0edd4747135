/*
 * Concrete binding for the news search layout; it adds no views and leaves all construction to
 * SearchNewsBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_search_news. */
public class FragmentSearchNewsBinding extends SearchNewsBinding {
    public FragmentSearchNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
