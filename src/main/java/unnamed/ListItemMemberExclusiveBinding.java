/*
 * Binds one notification row: an unread dot and the title, content and date texts. inflate builds
 * the view and the binding together. Callers fill and show or hide the views themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valdavel.supertaste.R;

/** Binding of list_item_member_exclusive: one row of the notification lists. */
public class ListItemMemberExclusiveBinding extends ViewsOnlyBinding {
    public final View unreadDot;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView dateText;

    public ListItemMemberExclusiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.unreadDot = root.findViewById(R.id.unread_dot);
        this.titleText = root.findViewById(R.id.title_text);
        this.contentText = root.findViewById(R.id.content_text);
        this.dateText = root.findViewById(R.id.date_text);
    }

    public static ListItemMemberExclusiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                         DataBindingComponent bindingComponent) {
        // Inflating with attach false uses the parent only for layout params. The view is added by
        // hand only when asked, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_member_exclusive, parent, false);
        if (attachToParent) parent.addView(root);
        return new ListItemMemberExclusiveBinding(bindingComponent, root);
    }
}
