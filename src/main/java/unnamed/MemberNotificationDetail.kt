package unnamed

import com.google.gson.annotations.SerializedName

/** A member message in full (/v1/member/messages/{id}). created_at: epoch seconds. */
data class MemberNotificationDetail(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val type: String? = null,
    @SerializedName("api_url") val apiUrl: String? = null,
    val url: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
