/*
 * Serves as the abstract base of a data-binding row with a single TextView. The view is captured
 * once in the constructor, and the last text given is kept in a protected field. Subclasses
 * implement setText to store the value and bind it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated-style base of a one-text row: the subclass binds text into textView. */
public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * Read by getText, so it reflects only what a subclass's setText stored.
     */
    protected String text;

    protected TextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public String getText() {
        return text;
    }

    public abstract void setText(String text);
}
