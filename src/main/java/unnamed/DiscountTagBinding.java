package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/**
 * One area tag of PlayerAreaDialog (view_discount_tag): the area's name, selected or not; a tap hands
 * the area's key to the view model. A placeholder (no key) keeps its place in the row but shows nothing.
 */
public abstract class DiscountTagBinding extends ViewsOnlyBinding {
    public final TextView tagText;
    protected DiscountItem item;
    protected OnItemClickListener viewModel;

    protected DiscountTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tagText = root.findViewById(R.id.tag_text);
        tagText.setOnClickListener(view -> {
            if (item != null && item.isEnabled() && viewModel != null) {
                viewModel.onItemClick(item.getKey());
            }
        });
        setRootTag(root);
    }

    public void setItem(DiscountItem item) {
        this.item = item;
        boolean shown = item != null && item.isEnabled();
        tagText.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        tagText.setText(item == null ? null : item.getName());
        tagText.setSelected(item != null && item.isSelected());
    }

    public void setViewModel(OnItemClickListener viewModel) {
        this.viewModel = viewModel;
    }
}
