/*
 * Binds a coupon card through NativeAdHolder, then sets up the card's action button: its label
 * depends on hasDetailPage(), and a tap passes the coupon to onClick.
 */
package unnamed

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding

/**
 * Holder of the style-1 coupon card (item_banner_native_style_1); exclusive coupons show a claim
 * button, the others a look button.
 */
class BannerHolder @JvmOverloads constructor(
    view: View,
    private val onClick: ((CouponData) -> Unit)? = null,
) : NativeAdHolder(view, onClick) {

    @JvmOverloads
    constructor(binding: ViewDataBinding, onClick: ((CouponData) -> Unit)? = null) : this(binding.root, onClick)

    /**
     * The one-argument bind passes the fixed view type 4126, which bind(item, viewType) does not
     * read.
     */
    override fun bind(item: CouponData) = bind(item, 4126)

    fun bind(item: CouponData, viewType: Int) {
        super.bind(item)
        // If the card has no action_button, neither the label nor the click is set.
        card.findViewById<Button>(com.valdavel.supertaste.R.id.action_button)?.apply {
            setText(
                if (item.hasDetailPage()) com.valdavel.supertaste.R.string.coupon_card_claim
                else com.valdavel.supertaste.R.string.coupon_card_look
            )
            setOnClickListener { onClick?.invoke(item) }
        }
    }
}
