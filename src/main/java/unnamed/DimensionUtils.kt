/*
 * Converts dp to pixels by the system density; 8 dp at 2.0 gives 16f, unrounded.
 */
package unnamed

import android.content.res.Resources

/** Screen-density conversions. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
