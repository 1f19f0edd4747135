package unnamed;

import android.view.View;

import com.valdavel.supertaste.R;

/** Binding of a state layout's stub once inflated (status_retry / status_offline): its retry button. */
public class DayStubBinding extends CouponBindingBase {
    public final View retryButton;

    public DayStubBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        retryButton = root.findViewById(R.id.tv_retry);
    }

    public static DayStubBinding bind(View root) {
        return new DayStubBinding(null, root);
    }
}
