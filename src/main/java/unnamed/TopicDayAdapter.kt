/*
 * Shows the day tabs of a thematic map from a list of day numbers and marks the one set through
 * setSelectedDay. The selection lives in the adapter, not in the items, so changing it rebinds
 * every row. A tap reports the row's adapter position, not its day number.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.R

/** The day tabs of a thematic map: one per day number, the selected day highlighted; a tap gives its position. */
class TopicDayAdapter(
    private val onDayClick: (Int) -> Unit,
) : ListAdapter<Int, TopicDayAdapter.DayViewHolder>(diffCallback) {

    /**
     * Null until setSelectedDay is called, so no tab starts selected.
     */
    private var selectedDay: Int? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDay(day: Int) {
        selectedDay = day
        // The adapter does not know which row held the old day, so it rebinds every row to clear
        // that mark and set the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_thematic_map_day, parent, false)
        return DayViewHolder(ListItemThematicMapDayBinding(null, view))
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)
        // The day number fills the thematic_map_day format string.
        holder.binding.dayText.text = holder.binding.root.context.getString(R.string.thematic_map_day, day)
        holder.binding.dayText.isSelected = day == selectedDay
        // The position is read at tap time, so it follows moves, and it is
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.binding.root.setOnClickListener { onDayClick(holder.bindingAdapterPosition) }
    }

    class DayViewHolder(val binding: ListItemThematicMapDayBinding) : RecyclerView.ViewHolder(binding.root)
}
