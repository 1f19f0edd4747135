/*
 * Reads optional JSON fields as nullable values. Each method returns null when the key is absent
 * or holds JSON null, and otherwise returns the typed value, so callers can tell a missing field
 * from false, zero or empty.
 */
package com.valdavel.ciam.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class MemberProfileKt {
    static final Boolean optBooleanOrNull(JSONObject json, String str) throws JSONException {
        if (!json.has(str) || json.isNull(str)) {
            return null;
        }
        return Boolean.valueOf(json.getBoolean(str));
    }

    static final Long optLongOrNull(JSONObject json, String str) throws JSONException {
        if (!json.has(str) || json.isNull(str)) {
            return null;
        }
        return Long.valueOf(json.getLong(str));
    }

    static final String optStringOrNull(JSONObject json, String str) throws JSONException {
        if (!json.has(str) || json.isNull(str)) {
            return null;
        }
        return json.getString(str);
    }
}
