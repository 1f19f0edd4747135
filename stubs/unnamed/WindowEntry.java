// Stand-in for an IAB OM SDK ad session as the focus tracker sees it (obfuscated, not served): its view
// and the view that focus changes enable.
package unnamed;

import android.view.View;

public class WindowEntry {
    private final View view;

    public WindowEntry(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public View getDelegate() {
        return view;
    }
}
