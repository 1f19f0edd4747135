package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture into an ImageView with Glide, with the caching and cropping the caller chose.
 * The three flags of load() are fade-in, fit to the view, and keep the aspect ratio; the last
 * argument, when given, is the placeholder drawable. The shorter forms take fade-in and the
 * placeholder from the loader's settings.
 */
public class ImageLoader {
    private final Context context;
    private boolean cacheInMemory = true;
    private boolean cacheOnDisk = true;
    private boolean centerCrop;
    private boolean circleCrop;
    private boolean animated = true;
    private boolean showPlaceholder = true;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void setCacheInMemory(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
    }

    public void setCacheOnDisk(boolean cacheOnDisk) {
        this.cacheOnDisk = cacheOnDisk;
    }

    public void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        setAnimated(fadeEnabled);
    }

    public void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
    }

    public void setPlaceholderEnabled(boolean placeholderEnabled) {
        setShowPlaceholder(placeholderEnabled);
    }

    public void load(String url, ImageView view) {
        load(url, view, true);
    }

    /** fit: fit the picture to the view, keeping its aspect ratio. */
    public void load(String url, ImageView view, boolean fit) {
        loadImage(url, view, fit, fit);
    }

    public void loadImage(String url, ImageView view, boolean fit, boolean keepRatio) {
        load(url, view, animated, fit, keepRatio, showPlaceholder ? DrawableIds.placeholder : 0);
    }

    /** An animated GIF, played in the view. */
    public void loadGif(String url, ImageView view) {
        Glide.with(context).asGif().load(url)
                .diskCacheStrategy(cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                .into(view);
    }

    public void load(String url, ImageView view, boolean fade, boolean fit, boolean keepRatio) {
        load(url, view, fade, fit, keepRatio, 0);
    }

    public void load(String url, ImageView view, boolean fade, boolean fit, boolean keepRatio, int placeholder) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(!cacheInMemory)
                .diskCacheStrategy(cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (circleCrop) {
            options = options.circleCrop();
        } else if (centerCrop) {
            options = options.centerCrop();
        } else if (fit && keepRatio) {
            options = options.fitCenter();
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url).apply(options);
        if (!fade) {
            request = request.dontAnimate();
        }
        request.into(view);
    }
}
