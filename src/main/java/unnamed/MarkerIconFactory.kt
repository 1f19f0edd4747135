package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Renders a marker view (over a background drawable) into the bitmap a map marker shows. */
class MarkerIconFactory(context: Context) {

    private val container = FrameLayout(context)
    private var markerView: View? = null

    fun setDefaultIcon(drawable: Drawable?) {
        container.background = drawable
    }

    fun setMarkerView(view: View) {
        container.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        markerView = view
    }

    /** Measures and lays the view out at its own size, then draws it. */
    fun createIcon(): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(spec, spec)
        val width = container.measuredWidth.coerceAtLeast(1)
        val height = container.measuredHeight.coerceAtLeast(1)
        container.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(bitmap))
        return bitmap
    }
}
