/*
 * Resolves, once, the single view group that embedded content is placed into.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** An embedded post of an article (rendered once into container). */
public abstract class LayoutEmbedBinding extends ViewsOnlyBinding {
    public final ViewGroup container;

    protected LayoutEmbedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ViewGroup body = root.findViewById(R.id.container);
        // With no container child, the root itself is used; the root must then be a ViewGroup, or
        // the cast throws.
        container = body != null ? body : (ViewGroup) root;
    }
}
