package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdavel.supertaste.R;

/**
 * A carousel row: its title (shown when set), subtitle, pictures (in viewPager, whose adapter the
 * list sets) and page indicator. The setters store the values and render() shows them.
 */
public abstract class BannerBinding extends ViewDataBinding {
    public String title;
    public boolean titleVisible;
    public String subtitle;
    public Object images;
    public String indicator;
    public final ViewPager viewPager;

    protected BannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        viewPager = root.findViewById(R.id.banner_pager);
    }

    public void setTitle(String title) {
        this.title = title;
        render();
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        render();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        render();
    }

    public void setImages(Object images) {
        this.images = images;
        render();
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
        render();
    }

    protected abstract void render();
}
