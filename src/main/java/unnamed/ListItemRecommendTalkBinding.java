package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of list_item_recommend_talk, a recommended article row (LayoutIds.articleItem). */
public class ListItemRecommendTalkBinding extends ArticleItemBinding {
    public ListItemRecommendTalkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
