package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.supertaste.R;

/**
 * Generated-style base of a clickable "more" row; the root carries the row's text as its tag and
 * shows it when the layout has a text view.
 */
public abstract class ClickableTextBinding extends ViewDataBinding {
    public final TextView textView;
    protected String text;

    protected ClickableTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        textView = root.findViewById(R.id.text_view);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        if (textView != null) {
            textView.setText(text);
        }
    }
}
