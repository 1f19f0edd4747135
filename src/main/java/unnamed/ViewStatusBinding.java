package unnamed;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;

import com.valdavel.supertaste.R;

/**
 * Binding of view_status, a list screen's state layer: a spinner while the first page loads, the
 * error stub (view_reload) after a failure and the empty stub (view_not_intent) when the loaded
 * list is empty or there is no network. The screens name the two stubs their own way.
 */
public class ViewStatusBinding extends IdViewBinding {
    public final View progress;
    public final ViewStubCompat errorStub;
    public final ViewStubCompat retryStub;
    public final ViewStubCompat headerStub;
    public final ViewStubCompat couponStub;
    public final ViewStubCompat secondStub;
    public final ViewStubCompat emptyStub;
    public final ViewStubCompat footerStub;
    public final ViewStubCompat infoStub;
    public final ViewStubCompat firstStub;

    private Resource<?> resource;
    private int itemCount;

    public ViewStatusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        progress = root.findViewById(R.id.status_progress);
        errorStub = root.findViewById(R.id.error_stub);
        emptyStub = root.findViewById(R.id.empty_stub);
        retryStub = errorStub;
        headerStub = errorStub;
        couponStub = errorStub;
        secondStub = errorStub;
        footerStub = emptyStub;
        infoStub = emptyStub;
        firstStub = emptyStub;
    }

    public static ViewStatusBinding bind(View root) {
        return new ViewStatusBinding(null, root);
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
        progress.setVisibility(status == ResourceStatus.LOADING && itemCount == 0 ? View.VISIBLE : View.GONE);
        setStub(errorStub, status == ResourceStatus.ERROR && itemCount == 0);
        setStub(emptyStub, (status == ResourceStatus.SUCCESS || status == ResourceStatus.NOINTENT) && itemCount == 0);
    }

    private static void setStub(ViewStubCompat stub, boolean shown) {
        // A stub inflates on its first VISIBLE and afterwards passes visibility on to its view.
        if (shown || stub.getParent() == null) {
            stub.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
