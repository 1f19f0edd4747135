/*
 * Shows the areas as cells, optionally after a leading nearby-stores cell. A tap calls the
 * matching callback, and the cell that matches selectedFilter is drawn selected in red.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.R as AppR

/**
 * The cities a search can be limited to, as a grid of cells; with useCurrentLocation the first
 * cell asks for the stores near the device instead. The selected place is highlighted.
 */
class StoreFilterAdapter(
    private val items: List<SearchPlace.AreaPlace>,
    private val useCurrentLocation: Boolean,
    private val selectedFilter: SearchPlace,
    private val onItemClick: (SearchPlace.AreaPlace) -> Unit,
    private val onLocationClick: () -> Unit
) : RecyclerView.Adapter<StoreFilterAdapter.CellHolder>() {

    class CellHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Shifts positions past the nearby cell: with that cell, position 3 shows items[2], and
     * without it position 3 shows items[3].
     */
    private val offset get() = if (useCurrentLocation) 1 else 0

    override fun getItemCount(): Int = items.size + offset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CellHolder(
        LayoutInflater.from(parent.context).inflate(AppR.layout.list_item_search_area, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        val selected: Boolean
        if (position < offset) {
            holder.textView.text = "附近店家"
            // Any NearbyPlace filter selects this cell, whatever it holds.
            selected = selectedFilter is SearchPlace.NearbyPlace
            holder.textView.setOnClickListener { onLocationClick() }
        } else {
            val item = items[position - offset]
            holder.textView.text = item.name
            // This uses equals, so an area equal to the filter counts as selected, not only the
            // same object.
            selected = item == selectedFilter
            holder.textView.setOnClickListener { onItemClick(item) }
        }
        // The state and the color are set on every bind, so a recycled cell loses an old
        // highlight.
        holder.textView.isSelected = selected
        holder.textView.setTextColor(if (selected) Color.parseColor("#FFE53935") else Color.parseColor("#FF212121"))
    }
}
