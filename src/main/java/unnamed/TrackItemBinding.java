/*
 * Binds an article row from a TrackItem. The constructor looks up four views by id, and setItem
 * fills the title, category label and picture. The collect box is exposed but never set here, so
 * its checked state and listener are left to the code that uses the binding.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** Binding of track_item: an article row (picture, title, category, collect box). */
public class TrackItemBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CompoundButton checkBox;
    private TrackItem item;

    public TrackItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        // The view under favorite_check must be a CheckBox, or this cast throws.
        checkBox = (CheckBox) root.findViewById(R.id.favorite_check);
    }

    public TrackItem getItem() {
        return item;
    }

    public void setItem(TrackItem item) {
        this.item = item;
        titleView.setText(item != null ? item.getTitle() : null);
        // The subtitle shows the category label and is cleared for a null item.
        subtitleView.setText(item != null ? item.getCategoryLabel() : null);
        Glide.with(imageView).load(item != null ? item.getThumbUrl() : null).into(imageView);
    }
}
