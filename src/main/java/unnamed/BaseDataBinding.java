/*
 * Adds the views of list_item_sr_article to the article-row binding, plus a second,
 * ItemState-typed setter for the same item. Setting an ArticleItem goes through the parent binding
 * first and then reaches the abstract ItemState setter, so a subclass implements only that one.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

/** Generated-style base of list_item_sr_article's binding: its views and the bound item. */
public abstract class BaseDataBinding extends ItemSearchArticleBinding {
    public final CheckBox checkBox;
    public final Guideline guideline;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView titleText;
    public final TextView dateText;
    protected ItemModels.ItemState item;

    protected BaseDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              CheckBox checkBox, Guideline guideline, ImageView leftImage, ImageView rightImage,
                              TextView firstText, TextView secondText, TextView titleText, TextView dateText) {
        super(bindingComponent, root);
        this.checkBox = checkBox;
        this.guideline = guideline;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public abstract void setItem(ItemModels.ItemState item);

    @Override
    public void setItem(HomeLayoutResponse.ArticleItem item) {
        super.setItem(item);
        setItem((ItemModels.ItemState) item);
    }
}
