/*
 * Adds a temporary text label centred over the activity's content frame, then fades it out and
 * removes it.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** The short "saved" mark that fades out over the screen after an item is added to favourites. */
object CollectAnimator {
    fun play(view: View) {
        // Returns without showing anything when the view's window has no content frame.
        val content = view.rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val mark = TextView(view.context).apply {
            text = "♥ 已收藏"
            textSize = 18f
            setTextColor(0xFFFFFFFF.toInt())
            setBackgroundColor(0xCCE53935.toInt())
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        content.addView(mark, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        // The mark stays fully visible for 400 ms, fades over 600 ms, and is removed from the
        // layout when the fade ends, about one second in all.
        mark.animate().alpha(0f).setStartDelay(400).setDuration(600).withEndAction { content.removeView(mark) }.start()
    }
}
