package unnamed

import com.google.gson.annotations.SerializedName

/** A push notification sent to everyone (/v1/push-notifications). created_at: epoch seconds. */
data class CommonPushNotification(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val type: String? = null,
    @SerializedName("api_url") val apiUrl: String? = null,
    val url: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
