// Stand-in for the Facebook SDK's Utility.convertJSONArrayToHashSet (a newer SDK than the served
// facebook-core 16.2.0; R8 named the class com.facebook.internal.l0): the array's strings as a set, null
// for an empty or unreadable array.
package com.facebook.internal;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;

public final class l0 {
    private l0() {
    }

    public static HashSet<String> m(JSONArray array) {
        if (array == null || array.length() == 0) {
            return null;
        }
        HashSet<String> result = new HashSet<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return result;
    }
}
