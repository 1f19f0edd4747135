package unnamed

import com.google.gson.annotations.SerializedName

/** Body of DELETE /v1/push-notifications/register. */
data class DeregisterPushTokenRequest(@SerializedName("android_id") val androidId: String)
