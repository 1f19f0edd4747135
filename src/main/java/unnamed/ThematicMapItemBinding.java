/*
 * Binds one thematic map card. The views are looked up once, and render fills them from a MapItem.
 * The more view is only exposed and is not changed by render.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.valdavel.supertaste.R;

/** A thematic map card (list_item_thematic_map): picture, title, summary, city and theme, "more" link. */
public abstract class ThematicMapItemBinding extends ViewsOnlyBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView cityView;
    public final View moreView;

    protected ThematicMapItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        cityView = root.findViewById(R.id.city_view);
        moreView = root.findViewById(R.id.more_view);
    }

    /**
     * Wraps a view that is already inflated, such as a recycled list row, without inflating
     * anything.
     */
    public static ThematicMapItemBinding bind(View root) {
        return new ListItemThematicMapBinding(null, root);
    }

    public void render(MapItem map) {
        // The image falls back to the icon only when the image is null.
        Glide.with(imageView).load(map.getImage() != null ? map.getImage() : map.getIcon()).into(imageView);
        titleView.setText(map.getTitle());
        subtitleView.setText(map.getSummary());
        String city = map.getCity() == null ? "" : map.getCity();
        String theme = map.getTheme() == null ? "" : map.getTheme();
        // The city and theme are joined with " · " only when both are non-empty; otherwise they
        // are simply concatenated. For example, city "A" and theme "B" give "A · B", while city
        // "A" with a null theme gives "A".
        cityView.setText(city.isEmpty() || theme.isEmpty() ? city + theme : city + " · " + theme);
    }
}
