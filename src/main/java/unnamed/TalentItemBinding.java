/*
 * Binds one talent row by looking its views up by id in the constructor. setItem then copies the
 * item's name, article title and thumbnail into them. The container and the follow box are only
 * exposed here and are left for the caller to wire.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/**
 * The talent at the top of a talent's page (list_item_talk_small): portrait, name, title and the follow box.
 */
public abstract class TalentItemBinding extends IdViewBinding {
    public final View container;
    public final ImageView image;
    public final TextView nameText;
    public final TextView titleText;
    public final CheckBox checkBox;

    protected TalentItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.talk_small_container);
        image = root.findViewById(R.id.talk_small_image);
        nameText = root.findViewById(R.id.talk_small_name);
        titleText = root.findViewById(R.id.talk_small_title);
        checkBox = root.findViewById(R.id.talk_small_follow);
    }

    /**
     * Holds whatever setItem last received, null included, so the bound row can be read back
     * through getItem.
     */
    public DataModel item;

    public DataModel getItem() {
        return item;
    }

    /**
     * A null item clears both texts and passes a null URL to the image loader, so a recycled row
     * drops the previous talent's name, title and picture.
     */
    public void setItem(DataModel item) {
        this.item = item;
        nameText.setText(item == null ? null : item.getName());
        titleText.setText(item == null ? null : item.getArticleTitle());
        ArticleViews.loadImage(image, item == null ? null : item.getThumbUrl());
    }
}
