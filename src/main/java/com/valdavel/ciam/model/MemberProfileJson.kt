package com.valdavel.ciam.model

import org.json.JSONObject

// The JSON readers of MemberProfile and MemberAddress, as extensions over MemberProfileKt's helpers.

internal fun JSONObject.optStringOrNull(key: String): String? = MemberProfileKt.optStringOrNull(this, key)

internal fun JSONObject.optBooleanOrNull(key: String): Boolean? = MemberProfileKt.optBooleanOrNull(this, key)

internal fun JSONObject.optLongOrNull(key: String): Long? = MemberProfileKt.optLongOrNull(this, key)
