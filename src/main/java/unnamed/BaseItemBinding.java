package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of list_item_discount (ItemDetailBinding): a coupon row with its label and
 * description, bound from a CouponData view model.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final TextView labelText;
    public final TextView descriptionText;

    protected CouponData viewModel;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline,
                              TextView labelText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

    public CouponData getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CouponData viewModel);

    /** ContentCardAdapter's name for setViewModel. */
    public void setItem(CouponData item) {
        setViewModel(item);
    }
}
