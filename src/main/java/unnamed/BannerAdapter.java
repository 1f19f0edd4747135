/*
 * Creates the page holders for a banner carousel: each page is a full-size, center-cropped
 * ImageView showing a TrackItem's thumbnail. Each holder keeps the ImageView built in createView,
 * and onBind reuses it for whatever page it is bound to.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;

/**
 * Pages of the home feed's banner carousel: each banner's picture; a tap hands the banner to the
 * dispatcher.
 */
public class BannerAdapter implements HolderCreator<BannerViewHolder> {
    private final OnItemClickListener dispatcher;

    public BannerAdapter(OnItemClickListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public BannerViewHolder createViewHolder() {
        return new BannerViewHolder<Object>() {
            private ImageView imageView;

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void onBind(Context context, int position, Object data) {
                // Data that is not a TrackItem, or that has no thumbnail, loads nothing, so the
                // view keeps any picture it already had.
                String url = data instanceof TrackItem ? ((TrackItem) data).getThumbUrl() : null;
                if (url != null && !url.isEmpty()) {
                    Glide.with(imageView).load(url).into(imageView);
                }
                // The listener is set again on every bind, so a tap reports the data of the page
                // bound last; a null dispatcher makes the tap do nothing.
                imageView.setOnClickListener(v -> {
                    if (dispatcher != null) {
                        dispatcher.dispatch(data);
                    }
                });
            }
        };
    }
}
