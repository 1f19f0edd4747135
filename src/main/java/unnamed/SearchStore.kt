package unnamed

import com.google.gson.annotations.SerializedName

/** A store found by /v1/search/stores. distance: metres from lat/lon, when those were sent. */
data class SearchStore(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val address: String? = null,
    val city: String? = null,
    val district: String? = null,
    val category: String? = null,
    @SerializedName("main_category_id") val mainCategoryId: Int? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val distance: Double? = null,
    @SerializedName("has_coupon") val hasCoupon: Boolean? = null,
    @SerializedName("api_url") val apiUrl: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null
)
