/*
 * Fills a coupon card's views from a CouponData and forwards taps to an optional callback. The
 * holder draws into card, which starts as its own item view. updateBinding and its two aliases
 * replace card with the root they are given, so bind targets the last root given.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valdavel.supertaste.R as AppR

/**
 * Holder of the full-width coupon card (ad_full_width_banner). Adapters keep one holder and point
 * it at each newly bound row with updateBinding / setBinding / attach.
 */
open class NativeAdHolder @JvmOverloads constructor(
    view: View,
    private val onClick: ((CouponData) -> Unit)? = null,
) : RecyclerView.ViewHolder(view) {

    @JvmOverloads
    constructor(binding: ViewDataBinding, onClick: ((CouponData) -> Unit)? = null) : this(binding.root, onClick)

    /**
     * Reassigned by updateBinding, so bind writes to this view, which need not be itemView.
     */
    protected var card: View = view

    fun updateBinding(binding: ViewDataBinding) {
        card = binding.root
    }

    fun setBinding(binding: ViewDataBinding) = updateBinding(binding)

    fun attach(binding: ViewDataBinding) = updateBinding(binding)

    open fun bind(item: CouponData) {
        bindCard(card, item)
        // Set on every bind, so a tap reports the item bound last; with no onClick the tap does
        // nothing.
        card.setOnClickListener { onClick?.invoke(item) }
    }

    companion object {
        /** Fills the views a coupon card has (image, title, store, time, claim count). */
        fun bindCard(card: View, item: CouponData) {
            // Each lookup is null-safe, so a card without one of these views just skips that
            // field.
            card.findViewById<TextView>(AppR.id.title_view)?.text = item.title
            card.findViewById<TextView>(AppR.id.store_view)?.text = item.storeName
            card.findViewById<TextView>(AppR.id.city_view)?.text =
                card.context.getString(AppR.string.coupon_card_period, item.dateRange)
            // An empty or "0" quantity blanks the claim text. For example, quantity "5" with a
            // null unit fills coupon_card_quantity with "5" and "".
            card.findViewById<TextView>(AppR.id.claim_text)?.text =
                if (item.quantity.isNullOrEmpty() || item.quantity == "0") ""
                else card.context.getString(AppR.string.coupon_card_quantity, item.quantity, item.unit.orEmpty())
            card.findViewById<ImageView>(AppR.id.coupon_image)?.let { image ->
                Glide.with(image).load(item.image).into(image)
            }
        }
    }
}
