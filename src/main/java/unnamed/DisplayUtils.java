/*
 * Converts between dp and px using either a context's display metrics or the system's, and
 * measures the activity's content view (android.R.id.content) in dp. The content-view helpers
 * return a zero pair, not null, when the window or view is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import kotlin.Pair;
import kotlin.math.MathKt;

/**
 * Applies size and spacing conversions.
 */
public abstract class DisplayUtils {


  /**
   * The int cast truncates toward zero: at density 2.625, 10 dp gives 26.25 and returns 26.
   */
  public static int dpToPx(Context context, int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
        getDisplayMetrics(context));
  }

  /**
   * The same conversion without a context, at the system display density; the value is not
   * truncated.
   */
  public static float dpToPx(int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
        android.content.res.Resources.getSystem().getDisplayMetrics());
  }

  /**
   * Converts the 'px' unit to the 'dp' unit.
   *
   * @param context the context
   * @param px      the unit defined as 'px'
   */
  public static int pxToDp(Context context, int px) {
    // An int divided by a float is float division, then rounded to nearest: 100 px at density 3.0
    // gives 33.33 and returns 33.
    return MathKt.roundToInt(px / getDisplayMetrics(context).density);
  }

  /**
   * Each edge is rounded on its own, so the dp width can differ by one from the rounded px width:
   * left 1 and right 2 at density 3 give 0 and 1, while the 1 px width rounds to 0.
   */
  public static Rect rectToDp(Context context, Rect rect) {
    return new Rect(pxToDp(context, rect.left),
        pxToDp(context, rect.top),
        pxToDp(context, rect.right),
        pxToDp(context, rect.bottom));
  }


  public static DisplayMetrics getDisplayMetrics(Context context) {
    DisplayMetrics origDisplayMetrics = context.getResources().getDisplayMetrics();

    return origDisplayMetrics;
  }

  /**
   * Returns boxed Integers in a raw Pair, so callers must cast. A view that has not been laid out
   * yet reports 0 for both sides.
   */
  public static Pair getContentSizeDp(Activity activity) {
    View contentView = DisplayUtils.getContentView(activity);
    Pair sizePx = new Pair(contentView != null ? contentView.getWidth() : 0,
        contentView != null ? contentView.getHeight() : 0);
    int width = ((Number) sizePx.getFirst()).intValue();
    int height = ((Number) sizePx.getSecond()).intValue();
    int widthDp = MathKt.roundToInt((float) width / activity.getResources().getDisplayMetrics().density);
    int heightDp = MathKt.roundToInt((float) height / activity.getResources().getDisplayMetrics().density);
    return new Pair(widthDp, heightDp);
  }

  /**
   * Uses the same rounding as getContentSizeDp, applied to the view's top and bottom offsets
   * within its parent.
   */
  public static Pair getContentTopBottomDp(Activity activity) {
    View contentView = DisplayUtils.getContentView(activity);
    Pair sizePx = new Pair(contentView != null ? contentView.getTop() : 0,
        contentView != null ? contentView.getBottom() : 0);
    int top = ((Number) sizePx.getFirst()).intValue();
    int bottom = ((Number) sizePx.getSecond()).intValue();
    int topDp = MathKt.roundToInt((float) top / activity.getResources().getDisplayMetrics().density);
    int bottomDp = MathKt.roundToInt((float) bottom / activity.getResources().getDisplayMetrics().density);
    return new Pair(topDp, bottomDp);
  }

  /**
   * Returns null when the activity has no window; both callers turn that into 0.
   */
  private static View getContentView(Activity activity) {
    Window window = activity.getWindow();
    return window != null ? window.findViewById(android.R.id.content) : null;
  }
}
