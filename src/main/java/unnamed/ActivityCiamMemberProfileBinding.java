/*
 * Wraps the inflated member profile layout, whose root must be a LinearLayout, and caches its
 * views by id once at construction. Callers either go through an inflate overload, each of which
 * ends in bind, or bind a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of activity_ciam_member_profile (CIAMMemberProfileActivity). */
public final class ActivityCiamMemberProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final WebView webView;

    private ActivityCiamMemberProfileBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.webView = root.findViewById(R.id.web_view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityCiamMemberProfileBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not resolved against a container
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityCiamMemberProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand makes inflate return the
        // layout's own root rather than the parent, which is what bind casts.
        View root = inflater.inflate(R.layout.activity_ciam_member_profile, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCiamMemberProfileBinding bind(View root) {
        // Throws ClassCastException if the view is not a LinearLayout.
        return new ActivityCiamMemberProfileBinding((LinearLayout) root);
    }
}
