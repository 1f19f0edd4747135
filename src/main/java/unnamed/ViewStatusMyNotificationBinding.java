package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of view_status_my_notification, whose views the code never looks up. */
public class ViewStatusMyNotificationBinding extends ViewsOnlyBinding {
    public ViewStatusMyNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
