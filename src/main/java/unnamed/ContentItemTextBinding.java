/*
 * Paragraph row whose text goes straight to its text view in setText, so the pending-binding hooks
 * below are empty and no variable can be set through setVariable.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of content_item_text: a paragraph of an article. */
public class ContentItemTextBinding extends LayoutSpannedTextBinding {
    public ContentItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, since nothing here is observable.
        super(bindingComponent, root, 0, root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Override
    public void setText(Spanned spanned) {
        // Stored as well as shown, so the base class's text field matches what the view displays.
        text = spanned;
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
