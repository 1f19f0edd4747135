/*
 * Keeps a banner's page indicator text in step with the ViewPager by writing a "position/count"
 * label into its BannerBinding whenever a page is selected.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public final class IndexPageListener implements ViewPager.OnPageChangeListener {

    public final ViewDataBinding binding;
    public final ItemWrapper item;

    public IndexPageListener(ViewDataBinding binding, ItemWrapper item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * The label is one-based over the banner's list size. For example, selecting index 2 of five
     * pictures shows "3/5".
     */
    @Override
    public void onPageSelected(int index) {
        ((BannerBinding) binding).setIndicator((index + 1) + "/" + ListChecker.asList(item.getItem()).size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
