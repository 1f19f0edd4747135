/*
 * Wraps an inflated item_expiry view, finding its title, deadline and redeem-expiration texts by
 * id. Because the constructor is private, bind() is the only way to build one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of item_expiry: the coupon detail's claim period and redeem deadline row. */
public final class ItemExpiryBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView deadline;
    public final TextView redeemExpiration;

    /**
     * The lookups run once, here, and a view missing from the given root leaves its field null.
     */
    private ItemExpiryBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.deadline = root.findViewById(R.id.deadline);
        this.redeemExpiration = root.findViewById(R.id.redeem_expiration);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemExpiryBinding bind(View view) {
        return new ItemExpiryBinding(view);
    }
}
