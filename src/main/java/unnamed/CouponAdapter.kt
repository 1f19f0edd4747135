/*
 * Shows one tab's coupons in a RecyclerView. Submitted lists are diffed by id and by equality,
 * each row is a BannerItemBinding card, and every bound card gets the adapter's single status and
 * the same click callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** The member's coupons of one tab; every card takes the tab's status and reports its clicks. */
class CouponAdapter(
    private val type: CouponStatus,
    private val clickListener: (Coupon) -> Unit,
) : ListAdapter<Coupon, CouponViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(
            BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { coupon -> clickListener(coupon) }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(getItem(position), type)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Coupon>() {
            // A row is kept when the ids match. Under the same id, an unequal coupon rebinds that
            // row rather than being removed and inserted again.
            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem == newItem
        }
    }
}
