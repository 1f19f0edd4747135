package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The serial-code view of one of the member's coupons (same answer as MemberCouponDetail at
 * /v1/member/coupons/{id}). Dates are epoch seconds.
 */
data class MemberCouponCodeDetail(
    val id: String? = null,
    @SerializedName("main_title") val mainTitle: String? = null,
    val title: String? = null,
    val image: String? = null,
    /** The coupon's text (terms of use). */
    @SerializedName("coupon_content") val couponContent: String? = null,
    val category: String? = null,
    @SerializedName("date_start") val dateStart: Long? = null,
    @SerializedName("date_end") val dateEnd: Long? = null,
    val location: String? = null,
    val city: String? = null,
    val store: CouponDetail.Store? = null,
    @SerializedName("serial_id") val serialId: String? = null,
    @SerializedName("link_url") val linkUrl: String? = null
)
