/*
 * View binding for a loading layout: a FrameLayout root holding an icon, a circular progress
 * indicator and a message text. inflate builds the layout and passes it to bind. bind looks up
 * each child by ID and creates the holder only if all three are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingViewBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView icon;

    public final CircularProgressIndicator progressIndicator;

    public final TextView message;

    public LoadingViewBinding(FrameLayout frameLayout, ImageView imageView, CircularProgressIndicator circularProgressIndicator, TextView textView) {
        this.root = frameLayout;
        this.icon = imageView;
        this.progressIndicator = circularProgressIndicator;
        this.message = textView;
    }

    /**
     * Looks up the three children in order and stops at the first one missing. In that case the
     * ID's resource name goes to CastErrorHelper.fail, which throws NullPointerException.
     */
    public static LoadingViewBinding bind(View view) {
        // i always holds the ID looked up last, so the failure message names the first child that
        // was missing.
        int i = ViewIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.progress;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
            if (circularProgressIndicator != null) {
                i = ViewIds.message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The cast assumes the view given to bind is this layout's FrameLayout root;
                    // any other root type fails the cast.
                    return new LoadingViewBinding((FrameLayout) view, imageView, circularProgressIndicator, textView);
                }
            }
        }
        CastErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if fail returns; the return keeps the method well formed.
        return null;
    }

    public static LoadingViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the inflated view itself, which bind needs,
        // while the parent still supplies layout parameters. When z is true the view is added
        // here, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.loadingView, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
