/*
 * Holds the close, date and confirm views of the search filter dialog, each looked up once by id
 * under a LinearLayout root. inflate never lets the inflater attach the view and adds it to the
 * parent itself only when asked, then hands the view to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valdavel.supertaste.R;

/** View binding of dialog_search_filter. */
public final class FilterDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView closeButton;
    public final Button dateButton;
    public final Button confirmButton;

    private FilterDialogBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.close_button);
        this.dateButton = root.findViewById(R.id.date_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    public static FilterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterDialogBinding bind(View root) {
        // Throws ClassCastException unless root is a LinearLayout.
        return new FilterDialogBinding((LinearLayout) root);
    }
}
