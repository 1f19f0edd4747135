/*
 * Inflates the filter dialog's layout and finds its title, option container and reset and confirm
 * buttons once, by id, keeping them as fields. The option container is a FlexboxLayout, so the
 * caller adds option views into it and they wrap across lines.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valdavel.supertaste.R;

/** Binding of dialog_discount_search: the coupon tab's location / category filter (FilterDialog). */
public class DialogDiscountSearchBinding extends CouponBindingBase {
    public final TextView titleText;
    public final FlexboxLayout optionGroup;
    public final TextView resetButton;
    public final TextView confirmButton;

    public DialogDiscountSearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.filter_title);
        optionGroup = root.findViewById(R.id.filter_options);
        resetButton = root.findViewById(R.id.filter_reset);
        confirmButton = root.findViewById(R.id.filter_confirm);
    }

    /**
     * Inflates with a null parent and without attaching, so the root is returned unattached and
     * the caller must place it, for example as a dialog's content view.
     */
    public static DialogDiscountSearchBinding inflate(LayoutInflater inflater) {
        return new DialogDiscountSearchBinding(null, inflater.inflate(R.layout.dialog_discount_search, null, false));
    }
}
