package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A message row whose styled text may hold links (the adapter sets the movement method). The layout's binding extends it. */
public abstract class RichTextBinding extends ViewsOnlyBinding {
    public final TextView textView;

    protected RichTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textView = root.findViewById(R.id.text_view);
    }

    public void setText(Spanned text) {
        textView.setText(text);
    }
}
