/*
 * Finds the article row's title and favourite box by id once, in the constructor. setItem keeps
 * the HomeLayoutResponse.ArticleItem and shows only its title, leaving the check box for the
 * caller.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** An article row of the search results, with its favourite checkbox. */
public abstract class ItemSearchArticleBinding extends ViewsOnlyBinding {
    public final TextView tvTitle;
    public final CheckBox cbFavorite;

    protected ItemSearchArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.title_view);
        cbFavorite = root.findViewById(R.id.checkBox);
    }

    private HomeLayoutResponse.ArticleItem item;

    public HomeLayoutResponse.ArticleItem getItem() {
        return item;
    }

    /**
     * The item must be non-null: getTitle is called on it without a check, so a null item throws
     * NullPointerException.
     */
    public void setItem(HomeLayoutResponse.ArticleItem item) {
        this.item = item;
        tvTitle.setText(item.getTitle());
    }
}
