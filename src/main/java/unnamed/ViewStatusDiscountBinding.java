package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.valdavel.supertaste.R;

/**
 * Binding of view_status_discount, the coupon tab's state layer: a spinner while loading, the
 * retry stub (dayStub) after an error and the no-network stub (couponStub) when offline. Nothing
 * shows once the list has loaded.
 */
public class ViewStatusDiscountBinding extends CouponBindingBase {
    public final View progress;
    public final ViewStub dayStub;
    public final ViewStub couponStub;

    private Resource<?> resource;
    private int itemCount;

    public ViewStatusDiscountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        progress = root.findViewById(R.id.status_progress);
        dayStub = root.findViewById(R.id.day_stub);
        couponStub = root.findViewById(R.id.coupon_stub);
    }

    public static ViewStatusDiscountBinding bind(View root) {
        return new ViewStatusDiscountBinding(null, root);
    }

    public void setResource(Resource<?> resource) {
        this.resource = resource;
        render();
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        render();
    }

    private void render() {
        ResourceStatus status = resource == null ? null : resource.status;
        // Loading covers the list only while it is still empty (a reload keeps the rows shown).
        progress.setVisibility(status == ResourceStatus.LOADING && itemCount == 0 ? View.VISIBLE : View.GONE);
        setStub(dayStub, status == ResourceStatus.ERROR);
        setStub(couponStub, status == ResourceStatus.NOINTENT);
    }

    private static void setStub(ViewStub stub, boolean shown) {
        // A ViewStub inflates on its first VISIBLE and afterwards passes visibility to its view;
        // one never inflated stays as it is while hidden.
        if (shown || stub.getParent() == null) {
            stub.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
