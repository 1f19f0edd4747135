// Stand-in for the Facebook SDK's FetchedAppSettings as a newer SDK than the served facebook-core 16.2.0
// has it (R8 named it com.facebook.internal.r): wraps the served settings; o() is the list of redaction
// rules, which 16.2.0's settings do not carry, so it is null.
package com.facebook.internal;

import org.json.JSONArray;

public final class r {
    public final FetchedAppSettings settings;

    public r(FetchedAppSettings settings) {
        this.settings = settings;
    }

    public JSONArray o() {
        return null;
    }
}
