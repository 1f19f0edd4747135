package unnamed;

import android.view.WindowManager;

/**
 * Helper for setting {@link WindowManager.LayoutParams#layoutInDisplayCutoutMode}.
 */
public abstract class WindowLayoutCompat {

    /**
     * Directly sets the {@link WindowManager.LayoutParams#layoutInDisplayCutoutMode} property.
     *
     * @param layoutParams the {@link WindowManager.LayoutParams} to set
     * @param mode the cutout mode to apply
     */
    public static void setLayoutInDisplayCutoutMode(
            final WindowManager.LayoutParams layoutParams,
            final int mode
    ) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
