/*
 * Finds the video block's views once, when it is built. setVideo keeps the VideoItem for getVideo,
 * shows its title and has Glide load its thumbnail into the cover. The player frame and the play
 * icon are not touched here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** A video block of an article: cover, title, play icon and the frame the player goes into. */
public abstract class LayoutVideoItemBinding extends ViewsOnlyBinding {
    public final View container;
    public final FrameLayout videoContainer;
    public final ImageView coverImage;
    public final ImageView playIcon;
    public final TextView titleView;
    private VideoItem video;

    protected LayoutVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        View body = root.findViewById(R.id.container);
        // With no container child, the root itself serves as the container.
        container = body != null ? body : root;
        videoContainer = root.findViewById(R.id.video_container);
        coverImage = root.findViewById(R.id.image_view);
        playIcon = root.findViewById(R.id.play_icon);
        titleView = root.findViewById(R.id.title_view);
    }

    public VideoItem getVideo() {
        return video;
    }

    public void setVideo(VideoItem video) {
        this.video = video;
        titleView.setText(video != null ? video.getTitle() : null);
        // Going through into() replaces any earlier load on this reused cover view, even when the
        // video is null and the model passed is null.
        Glide.with(coverImage).load(video != null ? video.getThumbUrl() : null).into(coverImage);
    }
}
