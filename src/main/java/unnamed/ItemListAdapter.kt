/*
 * Shows a ranked list of news articles in a RecyclerView, drawing each row from a list item
 * layout. ListAdapter diffs each submitted list through DIFF_CALLBACK, matching rows by id and
 * comparing only the fields a row displays. While showCount is true, at most five rows are
 * reported, so the list-change hook and the showCount setter fall back to a full refresh whenever
 * the diff could touch rows beyond that cap. Each holder binds the title, zone, rank-change
 * indicator and rank icon, and forwards row clicks to the adapter's listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ItemListAdapter(
    var listener: OnItemClickListener? = null
) : ListAdapter<NewsArticle, ItemListAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Flipping this changes getItemCount, so every row is refreshed; setting the same value again
     * does nothing.
     */
    var showCount: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.list_item_top10_store, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        val size = currentList.size
        return if (showCount) {
            // For example, eight articles give five rows while showCount is true and eight rows
            // when it is false.
            minOf(size, 5)
        } else {
            size
        }
    }

    /**
     * While showCount is true, the differ reports positions past the shown count, so the whole list
     * is refreshed instead.
     */
    override fun onCurrentListChanged(previousList: List<NewsArticle>, currentList: List<NewsArticle>) {
        super.onCurrentListChanged(previousList, currentList)
        // When both lists hold five or fewer articles, the differ's own updates already match the
        // rows shown, so no full refresh is needed.
        if (showCount && (previousList.size > 5 || currentList.size > 5)) {
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val binding = ListItemTop10StoreBinding.bind(view)

        @JvmField
        val context = binding.root.context

        /**
         * Each holder keeps one loader for its whole life and reuses it across rebinds.
         */
        @JvmField
        val imageLoader = ImageLoader(context).apply {
            setCacheInMemory(true)
            setCacheOnDisk(false)
        }

        fun bind(article: NewsArticle, listener: OnItemClickListener?) {
            // The listener is captured at bind time, so replacing the adapter's listener reaches a
            // row only after that row is bound again.
            binding.root.setOnClickListener { listener?.onItemClick(article) }

            imageLoader.load(article.image, binding.image, true, true, true)

            binding.title.text = article.title
            binding.zone.text = article.zone

            // Null or non-numeric text shows the neutral icon with no number. For example, "-3"
            // puts the down icon below the text and shows 3 in the down colour, while "2" puts the
            // up icon above the text and shows 2 in the up colour.
            when (val change = article.positionChange?.toIntOrNull()) {
                null -> binding.positionChange.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_change_none), null, null, null
                    )
                    text = ""
                }

                in Int.MIN_VALUE..-1 -> binding.positionChange.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, ContextCompat.getDrawable(context, R.drawable.ic_change_down)
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.change_down))
                    text = abs(change).toString()
                }

                0 -> binding.positionChange.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_change_same), null, null, null
                    )
                    text = ""
                }

                else -> binding.positionChange.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, ContextCompat.getDrawable(context, R.drawable.ic_change_up), null, null
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.change_up))
                    text = change.toString()
                }
            }

            // Null or non-numeric text clears the icon. Otherwise ranks up to 3 get a 47 by 48 dp
            // icon and all others get 40 by 30 dp. Only ranks 1 to 9 have their own drawable, so
            // "12" gets the 40 by 30 dp size and the generic icon.
            when (article.sort?.toIntOrNull()) {
                null -> binding.sortIcon.setImageDrawable(null)
                else -> {
                    val layoutParams = binding.sortIcon.layoutParams as ViewGroup.LayoutParams
                    if ((article.sort?.toIntOrNull() ?: 0) <= 3) {
                        layoutParams.width = DimensionUtils.dpToPx(47).toInt()
                        layoutParams.height = DimensionUtils.dpToPx(48).toInt()
                    } else {
                        layoutParams.width = DimensionUtils.dpToPx(40).toInt()
                        layoutParams.height = DimensionUtils.dpToPx(30).toInt()
                    }
                    binding.sortIcon.layoutParams = layoutParams
                    binding.sortIcon.setImageResource(
                        when (article.sort?.toIntOrNull()) {
                            1 -> R.drawable.ic_rank_1
                            2 -> R.drawable.ic_rank_2
                            3 -> R.drawable.ic_rank_3
                            4 -> R.drawable.ic_rank_4
                            5 -> R.drawable.ic_rank_5
                            6 -> R.drawable.ic_rank_6
                            7 -> R.drawable.ic_rank_7
                            8 -> R.drawable.ic_rank_8
                            9 -> R.drawable.ic_rank_9
                            else -> R.drawable.ic_rank_other
                        }
                    )
                }
            }
        }
    }

    /**
     * Rows match by id alone. Any change to a field outside these five does not count as a content
     * change, so such a row is not rebound.
     */
    private object DIFF_CALLBACK : DiffUtil.ItemCallback<NewsArticle>() {
        override fun areItemsTheSame(oldItem: NewsArticle, newItem: NewsArticle): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NewsArticle, newItem: NewsArticle): Boolean {
            return oldItem.image == newItem.image &&
                oldItem.title == newItem.title &&
                oldItem.zone == newItem.zone &&
                oldItem.sort == newItem.sort &&
                oldItem.positionChange == newItem.positionChange
        }
    }

    /**
     * Called on the main thread with the article of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(article: NewsArticle)
    }
}
