/*
 * Binds the recommended thematic maps row through ViewsOnlyBinding; unlike the search bindings,
 * its constructor also calls setRootTag on the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_recommendation_thematic_map, the recommended thematic maps row. */
public class ListItemRecommendationThematicMapBinding extends ViewsOnlyBinding {
    public ListItemRecommendationThematicMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
