package unnamed;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;

import com.valdavel.supertaste.R;

/** View binding of view_search_state: a spinner while loading, and the retry stub after an error. */
public final class ViewSearchStateBinding {
    public final View root;
    public final View progress;
    public final ViewStubCompat errorStub;
    /** The retry layout once the stub has inflated. */
    public View errorView;

    private ViewSearchStateBinding(View root) {
        this.root = root;
        progress = root.findViewById(R.id.state_progress);
        errorStub = root.findViewById(R.id.error_stub);
    }

    public static ViewSearchStateBinding bind(View root) {
        return new ViewSearchStateBinding(root);
    }

    /** Shows the spinner, the retry layout or neither. */
    public void show(boolean loading, boolean error) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (error && errorView == null) {
            errorView = errorStub.inflate();
        }
        if (errorView != null) {
            errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        }
    }
}
