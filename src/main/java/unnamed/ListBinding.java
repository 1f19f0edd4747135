package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Binding of a list row of AdBindingAdapter (layout list_item_player_top10): a header with the
 * avatar, a title and subtitle, and the rows of the list, whose clicks go to the callback.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final ViewAvatarBinding viewAvatarBinding;
    public final ImageView headerImage;
    public final ConstraintLayout headerLayout;
    public final TextView actionView;
    public final TextView subtitleView;

    protected AdClickCallback listener;
    protected List items;
    protected String title;
    protected String subtitle;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount, ViewAvatarBinding viewAvatarBinding,
                          ImageView headerImage, ConstraintLayout headerLayout, TextView actionView,
                          TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.viewAvatarBinding = viewAvatarBinding;
        this.headerImage = headerImage;
        this.headerLayout = headerLayout;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
    }

    /** The click callback of the list's rows. */
    public abstract void setItem(AdClickCallback callback);

    public abstract void setItems(List items);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
