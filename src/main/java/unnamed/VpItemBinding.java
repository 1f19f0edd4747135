/*
 * Finds an article row's container, picture, title, info line and collect box by id when built,
 * and keeps the TrackItem shown; setItem stores the item, then ArticleViews.show fills the
 * picture, title and info from it.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * An article of a talent's page (list_item_vp): picture, title, info line and the collect box.
 */
public abstract class VpItemBinding extends IdViewBinding {
    public final View container;
    public final ImageView image;
    public final TextView titleText;
    public final TextView infoText;
    public final CheckBox checkBox;

    protected VpItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.vp_container);
        image = root.findViewById(R.id.vp_image);
        titleText = root.findViewById(R.id.vp_title);
        infoText = root.findViewById(R.id.vp_info);
        checkBox = root.findViewById(R.id.vp_check);
    }

    public TrackItem item;

    public TrackItem getItem() {
        return item;
    }

    public void setItem(TrackItem item) {
        this.item = item;
        // The container and check box are not passed to show, and assigning the public item field
        // directly skips this refresh.
        ArticleViews.show(item, image, titleText, infoText);
    }
}
