/*
 * Binds one favourite-store city row. setItem writes the title, subtitle and Glide image straight
 * from a UiItem and does not keep it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of list_item_info_card_city_mc: one city of the favourite stores, with its count. */
public class ListItemInfoCardCityMcBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ListItemInfoCardCityMcBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    /**
     * item must be non-null. Nothing is stored, so the row has no record of which item it shows.
     */
    public void setItem(UiItem item) {
        titleView.setText(item.getTitle());
        subtitleView.setText(item.getSubtitle());
        // Glide replaces any earlier request on this view, so a recycled row doesn't get a stale
        // image.
        Glide.with(imageView).load(item.getImageUrl()).into(imageView);
    }
}
