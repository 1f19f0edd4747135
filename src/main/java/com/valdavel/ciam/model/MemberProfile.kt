/*
 * Holds a member's profile and converts it to and from a JSON string that uses snake_case keys.
 * toJson always writes sub and nickname, adds each optional field only when it is non-null, and
 * nests the address as an object. fromJson(String) parses the text and hands the result to the
 * JSONObject overload, which requires sub and nickname and reads the rest through nullable
 * helpers. Any exception in either step gives null instead of being thrown to the caller.
 */
package com.valdavel.ciam.model

import org.json.JSONObject

/**
 * MemberProfile
 * 代表會員基本資料（Info）
 */
data class MemberProfile(
    // 必填
    val sub: String,
    val nickname: String,
    // 可選
    val name: String? = null,
    val picture: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val gender: String? = null,
    val birthdate: String? = null,
    val phoneNumber: String? = null,
    val phoneNumberVerified: Boolean? = null,
    val address: MemberAddress? = null,
    val updatedAt: Long? = null
) {
    // 序列化為 JSON 字串
    fun toJson(): String = JSONObject().apply {
        put("sub", sub)
        put("nickname", nickname)
        // Null optional values are skipped, so an absent field produces no key at all rather than
        // a JSON null.
        name?.let { put("name", it) }
        picture?.let { put("picture", it) }
        email?.let { put("email", it) }
        emailVerified?.let { put("email_verified", it) }
        gender?.let { put("gender", it) }
        birthdate?.let { put("birthdate", it) }
        phoneNumber?.let { put("phone_number", it) }
        phoneNumberVerified?.let { put("phone_number_verified", it) }
        // The address's own JSON string is parsed back into a JSONObject so it nests as an object
        // instead of being stored as an escaped string.
        address?.let { put("address", JSONObject(it.toJson())) }
        updatedAt?.let { put("updated_at", it) }
    }.toString()

    companion object {
        // 從 JSON 字串反序列化
        @JvmStatic
        fun fromJson(s: String): MemberProfile? = try {
            // Malformed text makes the JSONObject constructor throw, and the catch below turns
            // that into null.
            fromJson(JSONObject(s))
        } catch (e: Exception) {
            null
        }

        // 從 JSONObject 反序列化
        internal fun fromJson(json: JSONObject): MemberProfile? = try {
            // 必填
            val sub = json.getString("sub")
            // getString throws when a required key is missing, so the whole parse returns null
            // rather than a profile without identifiers.
            val nickname = json.getString("nickname")
            // 可選
            val name = json.optStringOrNull("name")
            val picture = json.optStringOrNull("picture")
            val email = json.optStringOrNull("email")
            val emailVerified = json.optBooleanOrNull("email_verified")
            val gender = json.optStringOrNull("gender")
            val birthdate = json.optStringOrNull("birthdate")
            val phoneNumber = json.optStringOrNull("phone_number")
            val phoneNumberVerified = json.optBooleanOrNull("phone_number_verified")
            // optJSONObject gives null when the key is absent or not an object, which leaves
            // address null without failing the parse.
            val addressJson = json.optJSONObject("address")
            val address = addressJson?.let { MemberAddress.fromJson(it) }
            val updatedAt = json.optLongOrNull("updated_at")
            // 回傳對象
            MemberProfile(
                sub = sub,
                nickname = nickname,
                name = name,
                picture = picture,
                email = email,
                emailVerified = emailVerified,
                gender = gender,
                birthdate = birthdate,
                phoneNumber = phoneNumber,
                phoneNumberVerified = phoneNumberVerified,
                address = address,
                updatedAt = updatedAt
            )
        } catch (e: Exception) {
            // A missing required key and any other failure both end here, so callers cannot tell
            // them apart.
            null
        }
    }
}
