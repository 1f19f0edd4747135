package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of view_actionbar_back: a screen's top bar with back button, title and share button. */
public class ViewActionbarBackBinding extends ViewsOnlyBinding {
    public final View backButton;
    public final TextView titleView;
    public final View shareButton;

    public ViewActionbarBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.back_button);
        titleView = root.findViewById(R.id.title_view);
        shareButton = root.findViewById(R.id.share_button);
        setRootTag(root);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The share button shows for a share mode ("0"); an empty or null mode hides it. */
    public void setShareMode(String shareMode) {
        shareButton.setVisibility(shareMode == null || shareMode.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
