/*
 * Shows StoreInfo entries in a RecyclerView through ListAdapter, which matches rows by id and
 * detects changes by equality. Each row is inflated from LayoutIds.b2, made to fill the parent's
 * height and wired so a tap passes its store to the listener lambda given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ThematicMapStoreAdapter(private val listener: (StoreInfo) -> Unit) :
    ListAdapter<StoreInfo, ThematicMapStoreAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        /**
         * Same id with unequal fields counts as a changed row and is rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<StoreInfo>() {
            override fun areItemsTheSame(oldItem: StoreInfo, newItem: StoreInfo) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: StoreInfo, newItem: StoreInfo) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.b2, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = StoreItemBinding.bind(itemView)

        fun bind(store: StoreInfo) {
            // Reapplied on every bind, since recycled rows keep their earlier layout params.
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The listener is required, so every row tap reaches it with the store bound at that
            // time.
            binding.root.setOnClickListener { listener.invoke(store) }
            binding.render(store)
        }
    }
}
