/*
 * Finds the store row's five text views by id under one root view and keeps them as fields.
 * getRoot hands back that same root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of coupon_detail: the coupon detail's store row. */
public final class DetailBinding implements ViewBinding {
    public final View root;
    public final TextView store;
    public final TextView address;
    public final TextView tel;
    public final TextView businessHours;
    public final TextView bulletin;

    /**
     * Each lookup searches only under root. An id that is not found leaves its field null, and
     * nothing here checks for that.
     */
    private DetailBinding(View root) {
        this.root = root;
        this.store = root.findViewById(R.id.store);
        this.address = root.findViewById(R.id.address);
        this.tel = root.findViewById(R.id.tel);
        this.businessHours = root.findViewById(R.id.business_hours);
        this.bulletin = root.findViewById(R.id.bulletin);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Does no inflating; view must already hold the ids looked up in the constructor.
     */
    public static DetailBinding bind(View view) {
        return new DetailBinding(view);
    }
}
