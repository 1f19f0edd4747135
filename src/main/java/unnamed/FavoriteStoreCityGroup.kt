package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The member's favourite stores of one city (/v1/favorites/stores/statistics). uri is the path of
 * that city's store list from the host root, without a leading "/" or a query
 * (e.g. "v1/favorites/stores/cities/3"); getFavoriteStoresByUri requests it.
 */
data class FavoriteStoreCityGroup(
    @SerializedName("city_id") val cityId: Int? = null,
    val name: String? = null,
    val count: Int? = null,
    val image: String? = null,
    val uri: String? = null
)
