/*
 * RecyclerView adapters for the store search results: thematic map cards with an optional more
 * row, a spacer that appears or vanishes, and a store list with a save checkbox. The cards use
 * CardHolder to fill in the picture, title and subtitle, with Glide loading the picture.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valdavel.supertaste.R as AppR

/** A row with a picture, a title and a line under it (maps and stores of the search results). */
class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(AppR.id.image_view)
    val title: TextView = view.findViewById(AppR.id.title_view)
    val subtitle: TextView = view.findViewById(AppR.id.subtitle_view)

    fun bind(imageUrl: String?, title: String?, subtitle: String?) {
        this.title.text = title
        this.subtitle.text = subtitle
        Glide.with(image).load(imageUrl).into(image)
    }
}

/**
 * The thematic maps of a store search, then a "more" row when the keyword has more maps than
 * shown (total).
 */
class MapCardAdapter(
    private val onItemClick: (ThematicMapItem) -> Unit,
    private val onShowMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var maps: List<ThematicMapItem> = emptyList()
    private var total: Int? = null

    /**
     * Example: 5 maps with total 12 adds a more row. A null total counts as 0, and with no maps
     * there is never a more row.
     */
    private val showMore get() = maps.isNotEmpty() && (total ?: 0) > maps.size

    fun submit(maps: List<ThematicMapItem>, total: Int?) {
        this.maps = maps
        this.total = total
        // Every row is redrawn after each submit, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = maps.size + if (showMore) 1 else 0

    /**
     * Any position past the maps is the more row.
     */
    override fun getItemViewType(position: Int): Int = if (position < maps.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            CardHolder(inflater.inflate(AppR.layout.list_item_search_thematic_map, parent, false))
        } else {
            object : RecyclerView.ViewHolder(inflater.inflate(AppR.layout.list_item_search_map_more, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardHolder) {
            val item = maps[position]
            holder.bind(item.image, item.title, item.summary)
            holder.itemView.setOnClickListener { onItemClick(item) }
        } else {
            (holder.itemView as TextView).text = "看更多主題地圖 (${total ?: 0})"
            holder.itemView.setOnClickListener { onShowMoreClick() }
        }
    }
}

/** A gap between the maps and the stores of a store search, shown or not. */
class SpacerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var visible = false

    fun setVisible(visible: Boolean) {
        // Unchanged values are skipped, so each insert or remove notice matches the item count of
        // 0 or 1.
        if (this.visible == visible) return
        this.visible = visible
        if (visible) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(AppR.layout.list_item_search_spacer, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

/**
 * The stores of a store search. onCollectClick tells whether a store is saved; a tap on the
 * checkbox asks onCollectToggle to save (true) or remove it.
 */
class StoreListAdapter(
    private val onStoreClick: (StoreItem) -> Unit,
    private val onCollectClick: (StoreItem) -> Boolean,
    private val onCollectToggle: (StoreItem, Boolean) -> Unit
) : ListAdapter<StoreItem, StoreListAdapter.StoreHolder>(DIFF) {

    class StoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card = CardHolder(view)
        val collect: CheckBox = view.findViewById(AppR.id.favorite_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoreHolder(LayoutInflater.from(parent.context).inflate(AppR.layout.list_item_sr_store, parent, false))

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        val item = getItem(position)
        // Example: 1500.0 becomes "1.5 km" using the default locale's decimal mark, while 850.7
        // becomes "850 m" because toInt drops the fraction.
        val distance = item.distance?.let { if (it >= 1000) "%.1f km".format(it / 1000) else "${it.toInt()} m" }
        // Missing parts are dropped before joining, so no empty separators appear.
        val line = listOfNotNull(item.category, item.address, distance, if (item.hasCoupon) "有優惠" else null)
        holder.card.bind(item.thumbUrl, item.title, line.joinToString("・"))
        // The check is set on every bind because holders are reused, so a recycled row never keeps
        // another store's check.
        holder.collect.isChecked = onCollectClick(item)
        // A CheckBox has already toggled when its click listener runs, so isChecked is the newly
        // wanted state.
        holder.collect.setOnClickListener { onCollectToggle(item, holder.collect.isChecked) }
        holder.itemView.setOnClickListener { onStoreClick(item) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<StoreItem>() {
            // Rows match by id, so stores with null ids all count as the same item.
            override fun areItemsTheSame(oldItem: StoreItem, newItem: StoreItem) = oldItem.id == newItem.id

            // Data class equality compares every field, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: StoreItem, newItem: StoreItem) = oldItem == newItem
        }
    }
}
