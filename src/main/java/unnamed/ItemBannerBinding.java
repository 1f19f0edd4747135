package unnamed;

import android.view.View;

/** A carousel row as the home feed uses it: its banner view and the placeholder under it. */
public abstract class ItemBannerBinding extends BannerBinding {
    public final View banner;
    public final View placeholder;

    protected ItemBannerBinding(Object bindingComponent, View root, int localFieldCount, View banner, View placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.placeholder = placeholder;
    }
}
