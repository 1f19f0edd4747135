package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A row that shows one plain text. The layout's binding extends it. */
public abstract class StringBinding extends ViewsOnlyBinding {
    public final TextView textView;

    protected StringBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textView = root.findViewById(R.id.text_view);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
