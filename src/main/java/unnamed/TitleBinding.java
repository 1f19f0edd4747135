package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A section title row (the text in a coloured bar); the layout's binding extends it. */
public abstract class TitleBinding extends ViewsOnlyBinding {
    public final View titleLayout;
    public final TextView titleView;

    protected TitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        View layout = root.findViewById(R.id.title_layout);
        titleLayout = layout != null ? layout : root;
        titleView = root.findViewById(R.id.title_view);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
