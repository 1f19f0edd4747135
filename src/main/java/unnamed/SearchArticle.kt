package unnamed

import com.google.gson.annotations.SerializedName

/** An article found by /v1/search/articles. date: epoch seconds. */
data class SearchArticle(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val author: String? = null,
    val category: String? = null,
    val date: String? = null,
    @SerializedName("has_coupon") val hasCoupon: Boolean? = null,
    @SerializedName("api_url") val apiUrl: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null
)
