/*
 * Base for video row bindings. The subclass constructor passes up views it has already found, and
 * setItem fills the title and cover from a VideoItem. container and badge are left to the
 * subclass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

/** Binding base of a video row (cover, title, play badge) bound from a VideoItem. */
public abstract class VideoItemBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final ImageView coverImage;
    public final TextView titleText;
    public final View badge;

    /**
     * Protected so subclasses can read the bound item.
     */
    protected VideoItem item;

    protected VideoItemBinding(Object bindingComponent, View root, int localFieldCount, ViewGroup container,
                               ImageView coverImage, TextView titleText, View badge) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.badge = badge;
    }

    public VideoItem getItem() {
        return item;
    }

    public void setItem(VideoItem item) {
        this.item = item;
        titleText.setText(item != null ? item.getTitle() : null);
        // A null item gives Glide a null model, which clears the cover of a reused row.
        Glide.with(coverImage).load(item != null ? item.getThumbUrl() : null).into(coverImage);
    }
}
