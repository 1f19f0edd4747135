/*
 * Holds the endpoints and scope lists read from a JSON configuration document whose snake_case
 * keys map onto the camelCase fields. The fromJson function is the parsing path: it reads required
 * keys strictly, turns optional ones into null or an empty list, and returns null when anything
 * fails.
 */
package com.valdavel.ciam.model

import org.json.JSONObject

data class CIAMConfiguration(
    val authorizationEndpoint: String,
    val tokenEndpoint: String,
    val userInfoEndpoint: String,
    val endSessionEndpoint: String? = null,
    val issuer: String,
    val scopesSupported: List<String> = emptyList(),
    val appScopesSupported: List<String> = emptyList(),
    val checkSessionEndpoint: String? = null
) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): CIAMConfiguration? {
            // getString throws when authorization_endpoint, token_endpoint, userinfo_endpoint or
            // issuer is absent, so missing any one of them makes the whole result null.
            return try {
                val jsonObject = JSONObject(json)
                // For the optional endpoints, optString gives "" for an absent key and takeIf
                // turns that into null; an absent scope array becomes an empty list.
                CIAMConfiguration(
                    authorizationEndpoint = jsonObject.getString("authorization_endpoint"),
                    tokenEndpoint = jsonObject.getString("token_endpoint"),
                    userInfoEndpoint = jsonObject.getString("userinfo_endpoint"),
                    endSessionEndpoint = jsonObject.optString("end_session_endpoint").takeIf { it.isNotEmpty() },
                    issuer = jsonObject.getString("issuer"),
                    scopesSupported = jsonObject.optJSONArray("scopes_supported")?.let { array ->
                        (0 until array.length()).map { array.getString(it) }
                    } ?: emptyList(),
                    appScopesSupported = jsonObject.optJSONArray("app_scopes_supported")?.let { array ->
                        (0 until array.length()).map { array.getString(it) }
                    } ?: emptyList(),
                    checkSessionEndpoint = jsonObject.optString("check_session_endpoint").takeIf { it.isNotEmpty() }
                )
            } catch (e: Exception) {
                // Returning null lets callers treat malformed or incomplete JSON as "no
                // configuration" without handling exceptions.
                null
            }
        }
    }
}
