/*
 * Shows MapItem entries in a RecyclerView through ListAdapter, which diffs submitted lists by id
 * for identity and by equality for content. Each row is inflated from LayoutIds.B1 and stretched
 * to the parent's height. It has two click targets: the whole row hands the item to the optional
 * listener, and the more view logs analytics and opens ThematicMapListActivity.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapListActivity

class ThematicMapAdapter(
    private val listener: OnItemClickListener?
) : ListAdapter<MapItem, ThematicMapAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        /**
         * Same id with unequal fields counts as a changed row and is rebound, not removed and
         * re-inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MapItem>() {
            override fun areItemsTheSame(oldItem: MapItem, newItem: MapItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MapItem, newItem: MapItem) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.B1, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ThematicMapItemBinding.bind(itemView)

        /**
         * Read at click time from the bound root view.
         */
        val context: Context get() = binding.root.context

        fun bind(map: MapItem) {
            // Set on every bind, since recycled rows reuse their view.
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.root.setOnClickListener {
                // Any exception thrown by onItemClick is sent to crash reporting; the list stays.
                try {
                    // With a null listener a row click does nothing.
                    listener?.onItemClick(map)
                } catch (e: Exception) {
                    ErrorReporter.getInstance().recordException(e)
                }
            }
            // Both analytics calls run before the activity is started.
            binding.moreView.setOnClickListener {
                AnalyticsEvents.IndexEvents.trackMapMoreClick(map)
                AnalyticsEvents.RecommendEvents.logMasterMapMore()
                context.startActivity(
                    ThematicMapListActivity.Companion.createIntent(
                        it.context,
                        null,
                        false
                    )
                )
            }
            // Rendered after the listeners are attached, each time the holder is bound.
            binding.render(map)
        }
    }
}
