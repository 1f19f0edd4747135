package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The floating overlay at the bottom end of the featured screen (fragment_featured_main's
 * overlay_view). It belongs to the first tab only, and shows only while it holds a view.
 */
public final class OverlayManager {
    private static OverlayManager instance;

    private OverlayManager() {
    }

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    /** The first tab came (back) on screen with this overlay. */
    public void attach(View overlay) {
        show(overlay);
    }

    public void show(View overlay) {
        if (overlay == null) {
            return;
        }
        boolean hasContent = overlay instanceof ViewGroup && ((ViewGroup) overlay).getChildCount() > 0;
        overlay.setVisibility(hasContent ? View.VISIBLE : View.GONE);
    }

    public void hide(View overlay) {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }
}
