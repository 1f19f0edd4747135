/*
 * Finds the views of the activity_shake layout once by id and keeps them in fields. Get one
 * through inflate, or through bind for a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of activity_shake (ShakeActivity). */
public final class ShakeBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView closeButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView contentView;

    private ShakeBinding(FrameLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.contentView = root.findViewById(R.id.content_view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ShakeBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters until the caller attaches it.
        return bind(inflater.inflate(R.layout.activity_shake, null, false));
    }

    public static ShakeBinding bind(View root) {
        // The view must be a FrameLayout, or this cast throws.
        return new ShakeBinding((FrameLayout) root);
    }
}
