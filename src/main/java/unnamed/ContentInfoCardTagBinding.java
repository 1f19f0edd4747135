/*
 * Sets its icon and text directly in each setter instead of through pending bindings, so
 * executeBindings and invalidateAll do nothing and setVariable accepts no variable.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of content_info_card_tag: an info line (hours, website, other) with its icon. */
public class ContentInfoCardTagBinding extends HtmlBinding {
    public ContentInfoCardTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.divider), root.findViewById(R.id.icon_view),
                root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Override
    public void setIndex(int index) {
        mIndex = index;
        // Zero means no new icon: the icon view keeps whatever image it already had, so
        // setIndex(0) after a non-zero index leaves the earlier drawable shown.
        if (index != 0) {
            icon.setImageResource(index);
        }
    }

    @Override
    public void setText(Spanned spanned) {
        mText = spanned;
        label.setText(spanned);
    }

    @Override
    public void setUrlHasToken(Boolean hasToken) {
        // Only stored; no view in this class reacts to it.
        mUrlHasToken = hasToken;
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
