package unnamed;

import android.view.View;

/** Binding of view_not_intent: the empty state a screen's stub inflates, with its retry button. */
public class ViewNotIntentBinding extends DayStubBinding {
    public ViewNotIntentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
