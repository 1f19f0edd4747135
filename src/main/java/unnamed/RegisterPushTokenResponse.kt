package unnamed

/** Answer of the push-token registration: the id of this registration (cycle id). */
data class RegisterPushTokenResponse(val id: String? = null)
