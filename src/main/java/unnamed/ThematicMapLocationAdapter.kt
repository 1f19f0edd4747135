/*
 * Lists the locations a thematic map filter can pick, marks the one equal to the location given at
 * construction, and passes any tapped location to the callback. ListAdapter diffs each submitted
 * list with the callback below. Each bind sets the row's text, selected state and click handler
 * from the item at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.R

/** The locations of ThematicMapFilterDialog; the one in use is shown selected, a tap picks one. */
class ThematicMapLocationAdapter(
    private val current: ThematicMapListArgs,
    private val onSelected: (ThematicMapListArgs) -> Unit,
) : ListAdapter<ThematicMapListArgs, ThematicMapLocationAdapter.LocationViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ThematicMapListArgs>() {
            // Locations have no separate key, so a changed location counts as a different item:
            // its row is removed and a new one inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: ThematicMapListArgs, newItem: ThematicMapListArgs) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ThematicMapListArgs, newItem: ThematicMapListArgs) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_thematic_map_location, parent, false)
        return LocationViewHolder(ListItemThematicMapLocationBinding(null, view))
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = getItem(position)
        holder.binding.locationName.text = location.content()
        // current never changes after construction, so showing a different selected location takes
        // a new adapter.
        holder.binding.locationName.isSelected = location == current
        // The handler is replaced on each bind, so a reused row reports the location it now shows.
        holder.binding.root.setOnClickListener { onSelected(location) }
    }

    class LocationViewHolder(val binding: ListItemThematicMapLocationBinding) : RecyclerView.ViewHolder(binding.root)
}
