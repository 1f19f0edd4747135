package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * A group of talents in the search results: the first two (each an included row) and a "more"
 * button shown when showMore is "1".
 */
public abstract class ItemSearchTalentGroupBinding extends ViewsOnlyBinding {
    public final ViewDataBinding firstItem;
    public final ViewDataBinding secondItem;
    public final View btnMore;
    public List items;
    public String showMore;

    protected ItemSearchTalentGroupBinding(DataBindingComponent bindingComponent, View root,
                                           ViewDataBinding firstItem, ViewDataBinding secondItem, View btnMore) {
        super(bindingComponent, root);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.btnMore = btnMore;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setShowMore(String showMore) {
        this.showMore = showMore;
        btnMore.setVisibility("1".equals(showMore) ? View.VISIBLE : View.GONE);
    }
}
