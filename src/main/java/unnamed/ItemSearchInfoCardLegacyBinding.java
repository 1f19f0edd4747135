/*
 * Holds the big store card's views, which the subclass's constructor passes in, and the
 * NewsArticle they show. The subclass implements setViewModel, which does the drawing. getItem and
 * setItem are other names for the view model's getter and setter. titleView, cbFavorite and
 * favoriteView point at views the card already has, so code written against the search and home
 * row names reaches the same widgets.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the big store card (list_item_info_card_big, bound by CardLayoutBinding):
 * picture, title, like count, phone, address and hours rows, and call, map and collect buttons,
 * bound from a NewsArticle view model.
 */
public abstract class ItemSearchInfoCardLegacyBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button callButton;
    public final Button mapButton;
    public final CheckBox collectButton;
    public final ImageView image;
    public final LinearLayout addressLayout;
    public final LinearLayout telLayout;
    public final LinearLayout timeLayout;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout contentContainer;
    public final TextView addressText;
    public final TextView likeNumberText;
    public final TextView likeTitleText;
    public final TextView telText;
    public final TextView timeText;
    public final TextView titleText;
    public final View divider;
    /** The names the search and home rows use for the title and the collect box. */
    public final TextView titleView;
    public final CheckBox cbFavorite;
    public final CheckBox favoriteView;

    /**
     * Written by the subclass's setViewModel; getViewModel and getItem both read this one field.
     */
    protected NewsArticle viewModel;

    protected ItemSearchInfoCardLegacyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              Button primaryButton, Button callButton, Button mapButton,
                                              CheckBox collectButton, ImageView image, LinearLayout addressLayout,
                                              LinearLayout telLayout, LinearLayout timeLayout,
                                              RelativeLayout headerLayout, ConstraintLayout contentContainer,
                                              TextView addressText, TextView likeNumberText, TextView likeTitleText,
                                              TextView telText, TextView timeText, TextView titleText, View divider) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.callButton = callButton;
        this.mapButton = mapButton;
        this.collectButton = collectButton;
        this.image = image;
        this.addressLayout = addressLayout;
        this.telLayout = telLayout;
        this.timeLayout = timeLayout;
        this.headerLayout = headerLayout;
        this.contentContainer = contentContainer;
        this.addressText = addressText;
        this.likeNumberText = likeNumberText;
        this.likeTitleText = likeTitleText;
        this.telText = telText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider = divider;
        // These are aliases, not new views: titleView is the same TextView as titleText, and both
        // cbFavorite and favoriteView are collectButton. A change made through any of these names
        // shows on that one widget.
        this.titleView = titleText;
        this.cbFavorite = collectButton;
        this.favoriteView = collectButton;
    }

    public NewsArticle getViewModel() {
        return viewModel;
    }

    /**
     * The subclass implements this: it stores the article in viewModel and updates the views.
     * setItem also routes here.
     */
    public abstract void setViewModel(NewsArticle viewModel);

    /** The store shown by the card; the rows that call it setItem. */
    public NewsArticle getItem() {
        return viewModel;
    }

    /**
     * Goes through setViewModel, so setting the store by either name draws the card the same way.
     */
    public void setItem(NewsArticle item) {
        setViewModel(item);
    }
}
