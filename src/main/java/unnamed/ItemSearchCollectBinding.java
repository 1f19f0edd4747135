/*
 * Finds the store row's title, subtitle and favourite box by id once. setItem keeps the
 * NewsArticle and shows its title, and also its address when the layout has a subtitle view.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A store row of the search results, with its favourite checkbox. */
public abstract class ItemSearchCollectBinding extends ViewsOnlyBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final CheckBox cbFavorite;

    protected ItemSearchCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        cbFavorite = root.findViewById(R.id.favorite_check);
    }

    private NewsArticle item;

    public NewsArticle getItem() {
        return item;
    }

    /**
     * The item must be non-null, since getTitle is called without a check. subtitleView is checked
     * because a layout without subtitle_view leaves it null.
     */
    public void setItem(NewsArticle item) {
        this.item = item;
        titleView.setText(item.getTitle());
        if (subtitleView != null) {
            subtitleView.setText(item.getAddr());
        }
    }
}
