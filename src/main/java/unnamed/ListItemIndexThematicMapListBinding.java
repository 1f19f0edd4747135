/*
 * Binds one thematic-map card. setItem keeps the MasterInfo so getItem can return it later (for
 * example on a tap), and writes its title and image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** The binding of list_item_index_thematic_map_list: a thematic-map card (picture and title). */
public class ListItemIndexThematicMapListBinding extends IdViewBinding {
    public final ImageView image;
    public final TextView titleText;
    /**
     * Stays null until setItem is called.
     */
    private MasterInfo item;

    public ListItemIndexThematicMapListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.index_map_card_image);
        titleText = root.findViewById(R.id.index_map_card_title);
    }

    public static ListItemIndexThematicMapListBinding bind(View root) {
        return new ListItemIndexThematicMapListBinding(null, root);
    }

    public MasterInfo getItem() {
        return item;
    }

    public void setItem(MasterInfo item) {
        this.item = item;
        // A null item clears the title and passes a null image on to ArticleViews.loadImage
        // instead of throwing.
        titleText.setText(item == null ? null : item.getTitle());
        ArticleViews.loadImage(image, item == null ? null : item.getImage());
    }
}
