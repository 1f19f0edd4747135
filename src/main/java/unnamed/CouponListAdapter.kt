/*
 * Shows a list of CouponData rows in a RecyclerView and picks a layout and holder for each row
 * from the item's viewType. ListAdapter compares each submitted list with DIFF_CALLBACK. Once the
 * new list is current, the optional callback set through setOnListChangedListener runs. An item
 * whose id is "-1" takes its view type from the item before it: it gets a margined item_view row
 * after a 4126 row and a plain one otherwise. Each holder is given a path to the same
 * clickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CouponListAdapter(private val clickListener: OnItemClickListener?) :
    ListAdapter<CouponData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id. An item that keeps its id but changes other fields is rebound in
         * place rather than removed and reinserted. Equality through equals decides whether that
         * rebind is needed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CouponData>() {
            override fun areItemsTheSame(oldItem: CouponData, newItem: CouponData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CouponData, newItem: CouponData): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * This is set only through setOnListChangedListener, and null means no one is notified.
     */
    private var onListChanged: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4120 -> {
                val parenBinding = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_full_width_banner, parent, false)
                // The cast holds because inflating with the RecyclerView as parent yields
                // RecyclerView.LayoutParams, which is a MarginLayoutParams subclass.
                val layoutParams = parenBinding.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = DisplayUtils.dpToPx(12).toInt()
                parenBinding.layoutParams = layoutParams
                val parentLayoutParams = parenBinding.layoutParams
                // The row is the screen width minus 48 dp. For example, if dpToPx(48) returns 144
                // on a 1080 px wide screen, the row is 936 px wide.
                parentLayoutParams.width =
                    parent.context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(48).toInt()
                parenBinding.layoutParams = parentLayoutParams
                // This return leaves the function at once with this holder, while the other
                // branches yield their holder as the value of the when.
                return NativeAdHolder(parenBinding) { realItem ->
                    clickListener?.onItemClick(realItem)
                }
            }
            4126 -> {
                val parentBinding = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_banner_native_style_1, parent, false)

                val parentLayoutParams = parentBinding.layoutParams
                parentLayoutParams.width =
                    parent.context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(48).toInt()
                parentBinding.layoutParams = parentLayoutParams
                parentBinding.setPadding(0, DisplayUtils.dpToPx(6).toInt(), 0, DisplayUtils.dpToPx(5).toInt())
                // The container view is looked up twice: once to read its params and once to store
                // the changed params back.
                val container = parentBinding.findViewById<View>(R.id.claim_container_linearlayout)
                    .layoutParams.let { it as ViewGroup.MarginLayoutParams }
                container.setMargins(DisplayUtils.dpToPx(4).toInt(), 0, 0, 0)
                parentBinding.findViewById<View>(R.id.claim_container_linearlayout).layoutParams =
                    container
                BannerHolder(parentBinding) { realItem ->
                    clickListener?.onItemClick(realItem)
                }
            }
            -2 -> {
                val layout =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view, parent, false)
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                // Type -2 rows follow a 4126 row and get 6 dp left and 2 dp top margins. Every
                // other unknown type, including -1, gets item_view with its inflated params
                // unchanged.
                layoutParams.setMargins(DisplayUtils.dpToPx(6).toInt(), DisplayUtils.dpToPx(2).toInt(), 0, 0)
                layout.layoutParams = layoutParams
                ItemHolder(layout)
            }
            else -> {
                val layout =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view, parent, false)
                ItemHolder(layout)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound. ItemHolder only receives a click listener,
        // while BannerHolder and NativeAdHolder receive the item itself.
        if (holder is ItemHolder) {
            holder.bindItem(getItem(position))
        } else if (holder is BannerHolder) {
            holder.bind(getItem(position))
        } else if (holder is NativeAdHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<CouponData>,
        currentList: MutableList<CouponData>
    ) {
        // ListAdapter calls this after a submitted list has been diffed and made current, so the
        // callback runs with currentList already updated.
        super.onCurrentListChanged(previousList, currentList)
        onListChanged?.invoke()
    }

    fun setOnListChangedListener(listener: (() -> Unit)?) {
        this.onListChanged = listener
    }

    override fun getItemViewType(position: Int): Int {
        // This reads the preceding item, so an item with id "-1" must not be at position 0.
        // Example: [X with viewType 4126, Y with id "-1"] gives Y type -2, and after any other
        // type Y gets -1.
        if (getItem(position).id == "-1") {
            val layoutPosition = getItem(position - 1).viewType
            return if (layoutPosition == 4126) -2 else -1
        } else {
            return getItem(position).viewType
        }
    }

    inner class ItemHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = ItemViewBinding.bind(containerView)

        fun bindItem(item: CouponData) {
            // Views are reused across items, so each bind replaces the click listener with one
            // that carries the current item.
            binding.root.setOnClickListener { onClick(this@CouponListAdapter, item) }
        }

        private fun onClick(adapter: CouponListAdapter, item: CouponData) {
            adapter.clickListener?.onItemClick(item)
        }
    }
}
