/*
 * Shows a list of MasterInfo in a RecyclerView with two row layouts, chosen by each item's
 * isHeader result. The rows are diffed by id for identity and by equality for content. After every
 * committed list change it calls the optional changeListener. Clicks on either kind of row are
 * passed to clickListener with the item that was clicked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(
    private val clickListener: OnItemClickListener?
) : ListAdapter<MasterInfo, RecyclerView.ViewHolder>(diffCallback) {

    private val ITEM_VIEW_TYPE_HEADER = 1
    private val ITEM_VIEW_TYPE_ITEM = 2

    override fun getItemViewType(position: Int): Int {
        // isHeader() true selects ITEM_VIEW_TYPE_ITEM, and so the "more" layout with
        // ItemViewHolder; false selects the header type with the list layout.
        return when (getItem(position).isHeader()) {
            true -> ITEM_VIEW_TYPE_ITEM
            else -> ITEM_VIEW_TYPE_HEADER
        }
    }

    override fun onCurrentListChanged(previousList: MutableList<MasterInfo>, currentList: MutableList<MasterInfo>) {
        super.onCurrentListChanged(previousList, currentList)
        // Called after submitList has applied a new list, so the listener sees the updated current
        // list.
        changeListener?.invoke()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val currentItem = getItem(position)
                holder.bind(currentItem)
            }
            is ItemViewHolder -> {
                val currentItem = getItem(position)
                holder.bind(currentItem)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == ITEM_VIEW_TYPE_HEADER){
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_index_thematic_map_list, parent, false)
            val params = view.layoutParams
            // The row is narrower than the screen by 74dp. For example, if dpToPx(74) yields
            // 194.25, toInt makes it 194, and a 1080px screen gives an 886px row.
            params.width = parent.context.resources.displayMetrics.widthPixels - DimensionUtils.dpToPx(74).toInt()
            view.layoutParams = params
            return HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_index_thematic_map_more, parent, false)
            return ItemViewHolder(view)
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ListItemIndexThematicMapMoreBinding.bind(view)
        fun bind(item: MasterInfo) {
            // This row binds only the item's title, while the header row binds the whole item.
            binding.item = item.title
            binding.root.setOnClickListener { onItemClick(item, it) }
        }
        private fun onItemClick(info: MasterInfo, it: View) {
            clickListener?.onItemClick(info)
        }

    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ListItemIndexThematicMapListBinding.bind(view)

        fun bind(item: MasterInfo) {
            binding.item = item
            binding.root.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(info: MasterInfo, it: View) {
            clickListener?.onItemClick(info)
        }
    }

    /**
     * Set by the owner to react to list updates; while it is null, list changes trigger no
     * callback.
     */
    var changeListener: (() -> Unit)? = null

    companion object {

        val diffCallback = ItemDiffCallback()
    }


    class ItemDiffCallback : DiffUtil.ItemCallback<MasterInfo>() {
        override fun areItemsTheSame(oldItem: MasterInfo, newItem: MasterInfo): Boolean {
            // Equal ids mean the same row, which can then be moved or rebound rather than removed
            // and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MasterInfo, newItem: MasterInfo): Boolean {
            // Rows whose items compare unequal with == are rebound.
            return oldItem == newItem
        }
    }
}
