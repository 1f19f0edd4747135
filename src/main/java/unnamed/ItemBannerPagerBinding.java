package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.R;

/**
 * The home feed's thematic-map carousel (list_item_keyview): the pager and its page indicator.
 */
public abstract class ItemBannerPagerBinding extends IdViewBinding {
    public final ViewPager2 pager;
    public final TabLayout indicator;

    protected ItemBannerPagerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        pager = root.findViewById(R.id.keyview_pager);
        indicator = root.findViewById(R.id.keyview_indicator);
    }
}
