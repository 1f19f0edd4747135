/*
 * Binds a small card's picture, title and info line, found by id when it is built. show() chooses
 * how to fill them from the model's runtime type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdavel.supertaste.R;

/** A small card of a nested list (home_card_item): picture, title and info line. */
public class HomeCardItemBinding extends IdViewBinding {
    public final ImageView image;
    public final TextView titleText;
    public final TextView infoText;

    public HomeCardItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.home_card_image);
        titleText = root.findViewById(R.id.home_card_title);
        infoText = root.findViewById(R.id.home_card_info);
    }

    public static HomeCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.home_card_item, parent, false);
        if (attach) parent.addView(root);
        // Builds the binding with no binding component.
        return new HomeCardItemBinding(null, root);
    }

    /** Shows a model: an article or store (TrackItem), a video or photo (MediaItem), or a text. */
    public void show(Object model) {
        // MediaItem is tested first, so a model that is both a MediaItem and a TrackItem is shown
        // as media.
        if (model instanceof MediaItem) {
            MediaItem media = (MediaItem) model;
            titleText.setText(media.getCaption());
            infoText.setText(null);
            // When getImage() is null it falls back to getValue(), so a media item without a
            // separate image still loads its value.
            ArticleViews.loadImage(image, media.getImage() != null ? media.getImage() : media.getValue());
        } else if (model instanceof TrackItem) {
            ArticleViews.show((TrackItem) model, image, titleText, infoText);
        } else {
            // A non-null model is shown through its toString(); null clears the title.
            titleText.setText(model == null ? null : String.valueOf(model));
            infoText.setText(null);
            // GONE also frees the image's space, so the text takes up the card.
            image.setVisibility(View.GONE);
        }
    }
}
