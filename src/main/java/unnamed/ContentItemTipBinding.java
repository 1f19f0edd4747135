/*
 * Tip row that applies its styled text directly in setText; executeBindings, invalidateAll and
 * setVariable do nothing, so the tip changes only through setText.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of content_item_tip: a tip whose styled text may hold links. */
public class ContentItemTipBinding extends LayoutSpannedTextBinding {
    public ContentItemTipBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, because the only value is set by hand.
        super(bindingComponent, root, 0, root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Override
    public void setText(Spanned spanned) {
        text = spanned;
        // Spans are shown as given; whether links respond to taps depends on the text view's
        // movement method, which this class does not set.
        textView.setText(spanned);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
