package com.valdavel.ciam

/**
 * Settings of the CIAM member service. memberDomain is the service's base address and must end
 * with "/", because the paths are appended to it directly.
 */
class CIAMConfig(
    val memberDomain: String,
    val clientId: String,
    val appId: String,
    val debug: Boolean
) {
    /** Where the service sends the browser back after sign-in; also marks account deletion. */
    val redirectUri: String
        get() = memberDomain + "oauth/callback"

    /** The OpenID discovery document, which also carries the app's own scopes. */
    val memberConfigUrl: String
        get() = memberDomain + ".well-known/openid-configuration"
}
