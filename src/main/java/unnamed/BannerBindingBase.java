package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ms.banner.Banner;
import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGABanner;

import java.util.List;

/**
 * Binding base of list_item_rotate: the home feed's banner carousel (banner) and the store page's
 * photo carousel (bgaBanner, shown once it has pictures), with the title and "1/N" indicator.
 */
public abstract class BannerBindingBase extends ItemBannerBinding {
    public final BGABanner bgaBanner;
    public final Banner banner;
    public final TextView titleView;
    public final TextView indicatorView;

    protected BannerBindingBase(Object bindingComponent, View root, int localFieldCount, BGABanner bgaBanner, Banner banner) {
        super(bindingComponent, root, localFieldCount, banner, root.findViewById(R.id.placeholder));
        this.bgaBanner = bgaBanner;
        this.banner = banner;
        this.titleView = root.findViewById(R.id.banner_title);
        this.indicatorView = root.findViewById(R.id.banner_indicator);
        bgaBanner.setAdapter((b, itemView, model, position) -> {
            String url = model instanceof MediaItem ? ((MediaItem) model).getValue()
                    : model instanceof String ? (String) model : null;
            if (url != null && !url.isEmpty()) {
                Glide.with(itemView).load(url).into((ImageView) itemView);
            }
        });
    }

    @Override
    protected void render() {
        titleView.setText(title);
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        indicatorView.setText(indicator);
        if (images instanceof List && !((List<?>) images).isEmpty()) {
            bgaBanner.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            bgaBanner.setAutoPlayAble(false);
            bgaBanner.s((List<?>) images, null);
        }
    }
}
