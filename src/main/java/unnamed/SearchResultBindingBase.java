/*
 * Holds the views and included bindings of the search result layout, which the generated subclass
 * passes in, together with the layout's four variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * Base of SearchResultBinding: a list under pull-to-refresh with an action bar, an ad banner and a
 * status layer included, and the variables mode, position, listener and resource.
 */
public abstract class SearchResultBindingBase extends ViewDataBinding {
    public final ProgressBinding adBannerBinding;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final ImageTitleBinding actionBarBinding;
    public final StatusBinding statusBinding;
    /**
     * Only position, listener and resource have abstract setters here. mode is a bare field with
     * no setter.
     */
    public int mode;
    public int position;
    public ItemListener listener;
    public Resource resource;

    protected SearchResultBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ProgressBinding adBannerBinding, RecyclerView recyclerView,
                                      BGARefreshLayout refreshLayout, ImageTitleBinding actionBarBinding,
                                      StatusBinding statusBinding) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.adBannerBinding = adBannerBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.actionBarBinding = actionBarBinding;
        this.statusBinding = statusBinding;
    }

    public abstract void setPosition(int position);

    public abstract void setListener(ItemListener listener);

    public abstract void setResource(Resource resource);
}
