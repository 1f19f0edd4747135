/*
 * Data-binding base class for a layout with one TextView. It holds the bound Spanned text in a
 * field and leaves setText to subclasses.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpannedTextBinding extends ViewDataBinding {
    public final TextView textView;
    public Spanned text;

    public SpannedTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(Spanned spanned);
}
