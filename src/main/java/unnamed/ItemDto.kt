package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One of the member's messages (/v1/member/messages). read_state "1" = read, "0" = unread;
 * created_at: epoch seconds; api_url/url: what the message opens.
 */
data class ItemDto(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val type: String? = null,
    @SerializedName("api_url") val apiUrl: String? = null,
    val url: String? = null,
    @SerializedName("read_state") val readState: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
