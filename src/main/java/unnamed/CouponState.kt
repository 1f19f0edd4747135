package unnamed

/** The member coupon tabs' titles, each with its count once known. */
data class CouponState(
    val couponCodeTitle: String,
    val availableTitle: String,
    val redeemedTitle: String,
    val expiredTitle: String,
)
