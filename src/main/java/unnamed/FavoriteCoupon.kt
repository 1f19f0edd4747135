/*
 * Holds one favourite coupon as parsed by Gson. Every field is nullable with a null default, so a
 * missing JSON key gives null. Snake_case keys map through SerializedName, and counts and price
 * stay strings as received.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A coupon in the member's favourites (/v1/favorites/coupons). Times are epoch seconds. */
data class FavoriteCoupon(
    val id: String? = null,
    val title: String? = null,
    val store: Store? = null,
    val subtitle: String? = null,
    val image: String? = null,
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("detail_url") val detailUrl: String? = null,
    val wording: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    val category: String? = null,
    val description: String? = null,
    val address: String? = null,
    val notice: String? = null,
    val link: String? = null,
    val price: String? = null,
    val quantity: String? = null,
    @SerializedName("is_exclusive") val isExclusive: Boolean? = null,
    @SerializedName("is_unlimited") val isUnlimited: Boolean? = null,
    val tag: String? = null,
    @SerializedName("limit_count") val limitCount: String? = null,
    @SerializedName("received_count") val receivedCount: String? = null
) {
    /**
     * The coupon's store, as a nested object with only an id and a name.
     */
    data class Store(val id: String? = null, val name: String? = null)
}
