package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_recommendation_thematic_map_view_pager, a page of the recommended thematic maps. */
public class ListItemRecommendationThematicMapViewPagerBinding extends ThematicMapItemBinding {
    public ListItemRecommendationThematicMapViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
