/*
 * Holds the empty notification list's image and text, found by id once in the constructor; as a
 * ViewsOnlyBinding it binds no variables, and it does not tag the root with setRootTag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of view_no_data_my_notification: the empty notification list. */
public class ViewNoDataMyNotificationBinding extends ViewsOnlyBinding {
    public final ImageView emptyImage;
    public final TextView emptyText;

    public ViewNoDataMyNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.emptyImage = root.findViewById(R.id.empty_image);
        this.emptyText = root.findViewById(R.id.empty_text);
    }
}
