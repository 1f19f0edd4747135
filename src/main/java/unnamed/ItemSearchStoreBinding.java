/*
 * Finds the title view and the follow checkbox once, when the row is built. setItem keeps the
 * TrackItem for getItem and shows its title; the checkbox is left for outside code to set.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A talent row of the search results, with its follow checkbox. */
public abstract class ItemSearchStoreBinding extends ViewsOnlyBinding {
    public final TextView titleView;
    public final CheckBox cbFollow;

    protected ItemSearchStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
        // The follow box uses the favorite_check id, the same id the other search rows use for
        // their favourite box.
        cbFollow = root.findViewById(R.id.favorite_check);
    }

    private TrackItem item;

    public TrackItem getItem() {
        return item;
    }

    public void setItem(TrackItem item) {
        this.item = item;
        titleView.setText(item.getTitle());
    }
}
