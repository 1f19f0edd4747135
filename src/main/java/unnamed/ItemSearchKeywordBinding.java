/*
 * Looks up the title view once at construction; setItem stores the keyword's TrackItem in the
 * public item field and shows its title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A keyword row of the search results (hot or suggested search terms). */
public abstract class ItemSearchKeywordBinding extends ViewsOnlyBinding {
    public final TextView titleView;

    protected ItemSearchKeywordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
    }

    public TrackItem item;

    /**
     * Throws on a null item, because getTitle is called without a check.
     */
    public void setItem(TrackItem item) {
        this.item = item;
        titleView.setText(item.getTitle());
    }
}
