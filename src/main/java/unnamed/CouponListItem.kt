package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A coupon of the coupon tab (/v1/coupons). category: "food", "entertainment", "shopping" or
 * "accommodation"; type "exclusive" (claimed by members) or "general"; use_status "used" or
 * "unused" for a claimed one; times: epoch seconds.
 */
data class CouponListItem(
    val id: String? = null,
    val title: String? = null,
    val store: Store? = null,
    val image: String? = null,
    @SerializedName("start_time") val startTime: Long? = null,
    @SerializedName("end_time") val endTime: Long? = null,
    val category: String? = null,
    val description: String? = null,
    val address: String? = null,
    val link: String? = null,
    val price: String? = null,
    val quantity: Int? = null,
    @SerializedName("is_unlimited") val isUnlimited: Boolean? = null,
    val type: String? = null,
    @SerializedName("use_status") val useStatus: String? = null
) {
    data class Store(val id: String? = null, val name: String? = null)
}
