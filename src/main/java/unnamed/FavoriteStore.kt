package unnamed

import com.google.gson.annotations.SerializedName

/** A store in the member's favourites (a city group's list, /v1/favorites/stores...). */
data class FavoriteStore(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val category: String? = null,
    val city: String? = null,
    val address: String? = null,
    @SerializedName("api_url") val apiUrl: String? = null
)
