package unnamed

import com.google.gson.annotations.SerializedName

/** A banner of the member page (/v1/member/notifications); link: what it opens. */
data class BannerResponseItem(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val type: String? = null,
    val link: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null
)
