package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** A row that shows one styled text. The layout's binding extends it. */
public abstract class SpannedBinding extends ViewsOnlyBinding {
    public final TextView textView;

    protected SpannedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textView = root.findViewById(R.id.text_view);
    }

    public void setText(Spanned text) {
        textView.setText(text);
    }
}
