/*
 * Abstract data-binding base that keeps the collection detail screen's views as final fields set
 * once in the constructor, including nested bindings for the image block, action bar and status
 * layer. The variables mode, position and resource are public fields here, while their abstract
 * setters are left to the concrete subclass, which decides how each value reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

/**
 * Base of CollectionDetailBinding: the collection detail screen with its action bar, status layer
 * and image includes, a refreshable list, and the variables mode, position and resource.
 */
public abstract class CollectionDetailBindingBase extends ViewDataBinding {

    public final CheckBox checkBox;
    public final CollectionImageviewBinding imageBinding;
    public final ConstraintLayout rootLayout;
    public final LinearLayout headerLayout;
    public final ImageView headerImage;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout infoLayout;
    public final FrameLayout frameLayout;
    public final ViewBindingBase actionBarBinding;
    public final StatusBinding statusBinding;

    /**
     * These fields are writable directly; a direct write bypasses the subclass setter, so any view
     * update that setter performs does not happen.
     */
    public int mode;
    public int position;
    public Resource resource;

    public CollectionDetailBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
                                       CollectionImageviewBinding imageBinding, ConstraintLayout rootLayout,
                                       LinearLayout headerLayout, ImageView headerImage, LinearLayout contentLayout,
                                       RecyclerView recyclerView, BGARefreshLayout infoLayout, FrameLayout frameLayout,
                                       ViewBindingBase actionBarBinding, StatusBinding statusBinding) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with
        // it.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageBinding = imageBinding;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.infoLayout = infoLayout;
        this.frameLayout = frameLayout;
        this.actionBarBinding = actionBarBinding;
        this.statusBinding = statusBinding;
    }

    public abstract void setMode(int mode);

    public abstract void setPosition(int position);

    public abstract void setResource(Resource resource);
}
