/*
 * Binds an article card on a player's page using a single dirty flag instead of bit flags. setItem
 * stores the item, marks the card dirty and requests a rebind. executeBindings then writes the
 * title, the player name (into the link text inherited from the superclass) and the image.
 * hasPendingBindings simply reports the flag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of list_item_search_player: an article card of a player's page (ItemAdData). */
public class ListItemSearchPlayerBinding extends CardItemBinding {
    public final ImageView imageView;
    public final TextView titleText;
    /**
     * Starts true so the first pass runs even before setItem is called.
     */
    private boolean dirty = true;

    public ListItemSearchPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The action button and link text go to the superclass. linkText, used in executeBindings,
        // is that same view.
        super(bindingComponent, root, 0, root.findViewById(R.id.action_button),
                (TextView) root.findViewById(R.id.link_text));
        imageView = root.findViewById(R.id.card_image);
        titleText = root.findViewById(R.id.card_title);
        setRootTag(root);
    }

    @Override
    public void setItem(ItemAdData item) {
        this.item = item;
        // Marks the card dirty before requesting the rebind, so hasPendingBindings is already true
        // when the request is made.
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written. Unlike the bit-flag bindings, this is
        // not done under a lock.
        dirty = false;
        ItemAdData item = this.item;
        // A null item clears both texts and passes a null URL to ViewBindingAdapters.loadImage.
        titleText.setText(item != null ? item.getTitle() : null);
        linkText.setText(item != null ? item.getPlayerName() : null);
        ViewBindingAdapters.loadImage(imageView, item != null ? item.getImageUrl() : null);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // With only one flag, a full invalidation is the same as any change: the whole card is
        // rewritten on the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
