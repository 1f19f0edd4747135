package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of single_text: the coupon detail's title row, a TextView itself. */
public final class SingleTextBinding implements ViewBinding {
    public final TextView root;

    private SingleTextBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static SingleTextBinding bind(View view) {
        return new SingleTextBinding((TextView) view);
    }
}
