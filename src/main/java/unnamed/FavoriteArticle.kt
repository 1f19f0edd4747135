package unnamed

import com.google.gson.annotations.SerializedName

/** An article in the member's favourites (/v1/favorites/articles). date: epoch seconds. */
data class FavoriteArticle(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val category: String? = null,
    val date: String? = null,
    @SerializedName("api_url") val apiUrl: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null
)
