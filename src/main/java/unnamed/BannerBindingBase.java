package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ms.banner.Banner;
import com.valdavel.supertaste.R;
import com.valdavel.supertaste.widget.bga.BGABanner;

import java.util.List;

/**
 * Binding base of list_item_rotate: the home feed's banner carousel (banner) and the store page's
 * photo carousel (viewPager, shown once it has pictures), with the title and "1/N" indicator.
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
    }

    @Override
    protected void render() {
        titleView.setText(title);
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        indicatorView.setText(indicator);
        if (images instanceof List && !((List<?>) images).isEmpty()) {
            viewPager.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
        }
    }
}
