package unnamed

import com.google.gson.annotations.SerializedName

/** Body of POST /v1/push-notifications/register. */
data class RegisterPushTokenRequest(
    @SerializedName("fcm_token") val fcmToken: String,
    @SerializedName("android_id") val androidId: String,
    val platform: String = "android"
)
