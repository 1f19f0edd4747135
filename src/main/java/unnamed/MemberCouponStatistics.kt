package unnamed

import com.google.gson.annotations.SerializedName

/** Counts of the member's coupons per tab (/v1/member/coupons/stat). */
data class MemberCouponStatistics(
    /** Serial-code coupons, sent as text. */
    @SerializedName("coupon_code") val couponCode: String? = null,
    val available: Int? = null,
    val redeemed: Int? = null,
    val expired: Int? = null
)
