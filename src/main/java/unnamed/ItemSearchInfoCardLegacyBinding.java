package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A store card of the older search results, with its favourite checkbox. */
public abstract class ItemSearchInfoCardLegacyBinding extends ViewsOnlyBinding {
    public final TextView titleView;
    public final CheckBox cbFavorite;

    protected ItemSearchInfoCardLegacyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
        cbFavorite = root.findViewById(R.id.favorite_check);
    }

    public NewsArticle item;

    public void setItem(NewsArticle item) {
        this.item = item;
        titleView.setText(item.getTitle());
    }
}
