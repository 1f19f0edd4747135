package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A store card of a thematic map (list_item_thematic_map_store_info), bound by ItemCardBinding from
 * its StoreInfo item: picture, name, address, the day's note and a coupon badge.
 */
public abstract class StoreItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView itemIcon;
    public final ImageView badgeIcon;
    public final ImageView itemIndicator;
    public final ShapeableImageView imageView;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView subtitleText;
    protected StoreInfo __internalMutableRoot;

    protected StoreItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout container,
            ImageView itemIcon, ImageView badgeIcon, ImageView itemIndicator, ShapeableImageView imageView, TextView labelText,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.itemIcon = itemIcon;
        this.badgeIcon = badgeIcon;
        this.itemIndicator = itemIndicator;
        this.imageView = imageView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(StoreInfo item);

    public static StoreItemBinding bind(View root) {
        return new ItemCardBinding(null, root);
    }

    /** Binds the store now, not on the next frame, so a recycled card never shows the previous store. */
    public void render(StoreInfo store) {
        setItem(store);
        executePendingBindings();
    }
}
