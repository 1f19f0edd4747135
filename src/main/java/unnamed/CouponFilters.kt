package unnamed

/** The options of the coupon tab's filters (/v1/coupons/filters); ids are the query values. */
data class CouponFilters(
    val locations: List<Option>? = null,
    val categories: List<Option>? = null
) {
    data class Option(val id: String? = null, val name: String? = null)
}
