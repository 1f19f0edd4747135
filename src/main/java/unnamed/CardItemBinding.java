package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a card row of AdBindingAdapter (layout list_item_search_player): one ItemAdData with
 * an underlined link text and an action button.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final View actionButton;
    public final TextView linkText;

    protected ItemAdData item;

    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, View actionButton,
                              TextView linkText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.linkText = linkText;
    }

    public ItemAdData getItem() {
        return item;
    }

    public abstract void setItem(ItemAdData item);
}
