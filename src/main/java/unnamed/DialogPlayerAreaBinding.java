/*
 * Holds the player-area dialog's views as final fields and declares setters for its two lists and
 * two click listeners, which a concrete subclass implements. The views arrive already found, so
 * this class does no lookup; its constructor hands the component, root and local field count to
 * ViewDataBinding and then stores each view. The protected fields hold whatever the setters were
 * last given.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * The views and variables of PlayerAreaDialog's layout (dialog_player_search), bound by
 * DiscountLayoutBinding: the Taiwan areas (itemList, clicks to altViewModel) and the overseas areas
 * (discountList, clicks to viewModel) as rows of three tags, with cancel, select-all and confirm.
 */
public abstract class DialogPlayerAreaBinding extends ViewDataBinding {
    public final TextView selectAllButton;
    public final TextView cancelButton;
    public final Button confirmButton;
    public final Guideline guideline;
    public final LinearLayout layoutSecondary;
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutPrimary;
    /**
     * Raw lists; the element type is not fixed here, so the subclass's binding code decides how
     * each element is read.
     */
    protected List itemList;
    protected List discountList;
    protected OnItemClickListener viewModel;
    protected OnItemClickListener altViewModel;
    protected CouponData eventHandler;

    protected DialogPlayerAreaBinding(DataBindingComponent component, View root, int localFieldCount, TextView selectAllButton,
            TextView cancelButton, Button confirmButton, Guideline guideline, LinearLayout layoutSecondary,
            ConstraintLayout rootLayout, LinearLayout layoutPrimary) {
        // localFieldCount is the number of observable fields the binding tracks, passed straight
        // to ViewDataBinding.
        super(component, root, localFieldCount);
        this.selectAllButton = selectAllButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.guideline = guideline;
        this.layoutSecondary = layoutSecondary;
        this.rootLayout = rootLayout;
        this.layoutPrimary = layoutPrimary;
    }

    /**
     * Each setter is abstract; the subclass stores the value and schedules the rebind, so callers
     * should use these rather than writing the fields.
     */
    public abstract void setItemList(List itemList);

    public abstract void setDiscountList(List discountList);

    public abstract void setViewModel(OnItemClickListener viewModel);

    public abstract void setAltViewModel(OnItemClickListener altViewModel);
}
