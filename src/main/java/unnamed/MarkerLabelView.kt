package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valdavel.supertaste.R

/**
 * A store's marker on a thematic map: its name in a bubble over a pin (view_thematic_map_marker).
 * The selected marker has the highlighted bubble.
 */
class MarkerLabelView(context: Context) : FrameLayout(context) {

    private val binding = ViewThematicMapMarkerBinding(null,
        LayoutInflater.from(context).inflate(R.layout.view_thematic_map_marker, this, true).let { getChildAt(0) })

    var text: CharSequence?
        get() = binding.markerLabel.text
        set(value) {
            binding.markerLabel.text = value
        }

    var isMarkerSelected: Boolean = false
        set(value) {
            field = value
            binding.markerLabel.isSelected = value
            binding.markerPin.isSelected = value
        }

    /** Where the pin's point is, as a share of the measured height: the anchor that puts it on the store. */
    val iconBottomRatio: Float
        get() = if (measuredHeight == 0) 1f else binding.markerPin.bottom.toFloat() / measuredHeight
}
