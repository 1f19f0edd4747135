// Stand-in for an obfuscated class of the Google Mobile Ads SDK internals (qo3, not served):
// the visibility state of a native ad: the screen, the media view and the image overlay.
package ads_mobile_sdk;

import android.graphics.Rect;

public class qo3 {
    /** The screen. */
    public final Rect d = new Rect();
    /** The media view's visible rectangle, and whether it is visible. */
    public final Rect g = new Rect();
    public boolean h;
    /** The image overlay's visible rectangle, and whether it is visible. */
    public final Rect i = new Rect();
    public boolean j;
}
