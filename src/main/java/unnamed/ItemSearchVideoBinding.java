/*
 * Resolves the container, title and favourite checkbox once, in the constructor. setItem keeps the
 * TrackItem, which getItem returns, and writes its title into tvTitle. It leaves the container and
 * the checkbox untouched.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A video row of the search results, with its favourite checkbox. */
public abstract class ItemSearchVideoBinding extends ViewsOnlyBinding {
    public final ConstraintLayout clContainer;
    public final TextView tvTitle;
    public final CheckBox cbFavorite;

    protected ItemSearchVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        clContainer = root.findViewById(R.id.container);
        tvTitle = root.findViewById(R.id.title_view);
        cbFavorite = root.findViewById(R.id.favorite_check);
    }

    private TrackItem item;

    public TrackItem getItem() {
        return item;
    }

    /**
     * A null item throws here, because its title is read without a check.
     */
    public void setItem(TrackItem item) {
        this.item = item;
        tvTitle.setText(item.getTitle());
    }
}
