package unnamed;

import android.view.View;

/** The article page's name for a clickable "more" row. */
public abstract class LayoutClickableTextBinding extends ClickableTextBinding {
    protected LayoutClickableTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
