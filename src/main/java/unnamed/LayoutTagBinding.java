/*
 * Finds the tag's text view once. setTagName shows the name; setTagData and getTagData only hold
 * whatever object the tag's search needs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** One tag of an article: its name, and the data the tag's search takes. */
public abstract class LayoutTagBinding extends ViewsOnlyBinding {
    public final TextView tagView;
    private Object tagData;

    protected LayoutTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tagView = root.findViewById(R.id.text_view);
    }

    public void setTagName(String name) {
        // Adds a hash in front, so "food" shows as "#food"; a null name clears the text rather
        // than showing "#null".
        tagView.setText(name != null ? "#" + name : null);
    }

    public Object getTagData() {
        return tagData;
    }

    public void setTagData(Object tagData) {
        this.tagData = tagData;
    }
}
