/*
 * Models a postal address whose fields map to snake_case JSON keys and converts it both ways.
 * toJson writes only the fields that are set, and fromJson reads either an already parsed
 * JSONObject or a raw string.
 */
package com.valdavel.ciam.model

import org.json.JSONObject

data class MemberAddress(
    val formatted: String? = null,
    val streetAddress: String? = null,
    val locality: String? = null,
    val region: String? = null,
    val country: String? = null
) {
    fun toJson(): String {
        // Null fields are left out rather than written as JSON null, so an address with every
        // field null serializes to "{}".
        val jsonObject = JSONObject().apply {
            formatted?.let { put("formatted", it) }
            streetAddress?.let { put("street_address", it) }
            locality?.let { put("locality", it) }
            region?.let { put("region", it) }
            country?.let { put("country", it) }
        }
        return jsonObject.toString()
    }

    companion object {
        /**
         * This overload has no try/catch, so any exception reaches its caller.
         */
        internal fun fromJson(jsonObject: JSONObject): MemberAddress {
            return MemberAddress(
                formatted = jsonObject.optStringOrNull("formatted"),
                streetAddress = jsonObject.optStringOrNull("street_address"),
                locality = jsonObject.optStringOrNull("locality"),
                region = jsonObject.optStringOrNull("region"),
                country = jsonObject.optStringOrNull("country")
            )
        }

        @JvmStatic
        fun fromJson(json: String): MemberAddress? {
            // The JSONObject constructor throws on malformed text, and the catch turns that into
            // null.
            return try {
                fromJson(JSONObject(json))
            } catch (e: Exception) {
                null
            }
        }
    }
}
