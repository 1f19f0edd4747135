package unnamed

import com.google.gson.annotations.SerializedName

/** A store recommended on a day of a thematic map: its card in the pager and its marker on the map. */
data class StoreInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val subtitle: String? = null,
    @SerializedName("note") val label: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName(value = "lat", alternate = ["latitude"]) val lat: String = "",
    @SerializedName(value = "lng", alternate = ["lon", "longitude"]) val lng: String = "",
    @SerializedName("has_coupon") val badgeVisible: Boolean = false,
    @SerializedName("api_url") val apiUrl: String? = null,
) {
    val title: String? get() = name

    fun isBadgeVisible(): Boolean = badgeVisible
}
