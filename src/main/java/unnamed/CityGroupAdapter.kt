/*
 * Lists UiItem rows through ListAdapter; DIFF matches rows by uri and redraws a row when equals
 * reports a change. Each bound row calls onClick with the item it shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The cities of the favourite stores; a tap opens that city's stores. */
class CityGroupAdapter(
    private val onClick: (UiItem) -> Unit
) : ListAdapter<UiItem, CityGroupAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ListItemInfoCardCityMcBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_info_card_city_mc, parent, false)
        return ViewHolder(ListItemInfoCardCityMcBinding(null, view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        // The listener is set again on every bind so a recycled row reports the item it now shows,
        // not an earlier one.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<UiItem>() {
            override fun areItemsTheSame(oldItem: UiItem, newItem: UiItem) = oldItem.uri == newItem.uri

            override fun areContentsTheSame(oldItem: UiItem, newItem: UiItem) = oldItem == newItem
        }
    }
}
