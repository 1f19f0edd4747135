/*
 * Binds favourite coupons into rows, loading each image with Glide and passing the row's item to
 * the tap or long-press callback. ListAdapter diffs each submitted list with DIFF: rows match by
 * id and are redrawn when the items are not equal.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The favourite coupons: a tap opens one, a long press asks to remove it. */
class FavoriteCouponAdapter(
    private val onClick: (CouponData) -> Unit,
    private val onLongClick: (CouponData) -> Unit
) : ListAdapter<CouponData, FavoriteCouponAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ListItemCollectCouponBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemCollectCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            titleView.text = item.title
            subtitleView.text = item.storeName
            Glide.with(imageView).load(item.image).into(imageView)
            // Listeners are set again on each bind, so a recycled row reports the item it now
            // shows.
            root.setOnClickListener { onClick(item) }
            root.setOnLongClickListener {
                onLongClick(item)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CouponData>() {
            override fun areItemsTheSame(oldItem: CouponData, newItem: CouponData) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CouponData, newItem: CouponData) = oldItem == newItem
        }
    }
}
