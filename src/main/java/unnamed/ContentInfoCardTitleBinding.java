/*
 * Section title row; all title handling comes from TitleBinding, and the constructor only runs
 * setRootTag on the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of content_info_card_title: a store-page section title. */
public class ContentInfoCardTitleBinding extends TitleBinding {
    public ContentInfoCardTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
