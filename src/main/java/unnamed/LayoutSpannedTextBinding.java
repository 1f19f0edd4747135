package unnamed;

import android.view.View;
import android.widget.TextView;

/** The article page's text block (HTML turned into styled text, links active). */
public abstract class LayoutSpannedTextBinding extends SpannedTextBinding {
    protected LayoutSpannedTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount, textView);
    }
}
