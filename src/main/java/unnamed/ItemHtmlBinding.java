/*
 * Wraps an inflated item_html view, finding its title and content texts once by id. The private
 * constructor leaves bind() as the only way to create one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of item_html: a coupon detail row of titled HTML text. */
public final class ItemHtmlBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView content;

    /**
     * The lookups are not checked, so a root lacking either id yields a null field.
     */
    private ItemHtmlBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.content = root.findViewById(R.id.content);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemHtmlBinding bind(View view) {
        return new ItemHtmlBinding(view);
    }
}
