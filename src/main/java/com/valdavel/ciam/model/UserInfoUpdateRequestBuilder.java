/*
 * Collects profile fields into one JSON object through chained setters, then serializes it with
 * build(). Each setter skips a null argument, so only the fields a caller supplies appear in the
 * output. IDs and gender are written as JSON numbers and the other fields as strings. Setting a
 * field twice overwrites the earlier value. build() can be called repeatedly and reflects whatever
 * has been set so far.
 */
package com.valdavel.ciam.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoUpdateRequestBuilder {
    /**
     * Mutated in place by every setter and never reset, so fields set for one request remain for
     * any later build() on the same instance.
     */
    private final JSONObject jsonObject = new JSONObject();

    public final UserInfoUpdateRequestBuilder address(String str) throws JSONException {
        if (str != null) {
            this.jsonObject.put("address", str);
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder birthdate(String str) throws JSONException {
        if (str != null) {
            this.jsonObject.put("birthdate", str);
        }
        return this;
    }

    public final String build() {
        // With nothing set, this yields an empty object, {}.
        String json = this.jsonObject.toString();
        return json;
    }

    public final UserInfoUpdateRequestBuilder cityId(Integer num) throws JSONException {
        if (num != null) {
            // Unboxed before storing so the key holds a JSON integer; for example, cityId(12)
            // serializes as "city_id":12, not as a quoted string.
            this.jsonObject.put("city_id", num.intValue());
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder countryCode(String str) throws JSONException {
        if (str != null) {
            this.jsonObject.put("country_code", str);
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder districtId(Integer num) throws JSONException {
        if (num != null) {
            this.jsonObject.put("district_id", num.intValue());
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder gender(Integer num) throws JSONException {
        if (num != null) {
            this.jsonObject.put("gender", num.intValue());
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder name(String str) throws JSONException {
        if (str != null) {
            this.jsonObject.put("name", str);
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder nickname(String str) throws JSONException {
        if (str != null) {
            this.jsonObject.put("nickname", str);
        }
        return this;
    }

    public final UserInfoUpdateRequestBuilder telephone(String str) throws JSONException {
        if (str != null) {
            this.jsonObject.put("telephone", str);
        }
        return this;
    }
}
