/*
 * Fills an article card's picture, title and info line from a TrackItem; show() touches only the
 * views that are non-null, and a null item clears the text and the picture. The info line joins
 * the category label (or the raw category when there is no label) with the date, and drops any
 * part that is null or empty.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** Shows an article (TrackItem) in a card's picture, title and info line. */
public final class ArticleViews {
    private ArticleViews() {
    }

    /** Picture, title, then category and date. */
    public static void show(TrackItem item, ImageView image, TextView title, TextView info) {
        if (title != null) {
            title.setText(item == null ? null : item.getTitle());
        }
        if (info != null) {
            // Example: label null, category "Food", empty date gives an info line of just "Food"
            // with no separator.
            String category = item == null ? null : item.getCategoryLabel() != null ? item.getCategoryLabel() : item.getCategory();
            String date = item == null ? null : item.getDate();
            info.setText(TextUtils.join(" · ", nonEmpty(category, date)));
        }
        if (image != null) {
            loadImage(image, item == null ? null : item.getThumbUrl());
        }
    }

    public static void loadImage(ImageView image, String url) {
        // A missing URL clears whatever picture the view held, so no earlier item's picture stays
        // on the card.
        if (url == null || url.isEmpty()) {
            image.setImageDrawable(null);
            return;
        }
        Glide.with(image).load(url).into(image);
    }

    private static java.util.List<String> nonEmpty(String... values) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                out.add(v);
            }
        }
        return out;
    }
}
