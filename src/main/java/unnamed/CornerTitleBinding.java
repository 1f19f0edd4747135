package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A quoted line of an article, set off with a corner mark. */
public abstract class CornerTitleBinding extends ViewsOnlyBinding {
    public final TextView titleView;

    protected CornerTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
