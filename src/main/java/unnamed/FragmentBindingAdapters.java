package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters that need an instance (reached through DataBindingComponent): image loading
 * with Glide and the check box text.
 */
public class FragmentBindingAdapters {

    public void bindImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public void loadImage(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public void bindCheckBoxText(TextView checkBox, String text) {
        checkBox.setText(text);
    }
}
