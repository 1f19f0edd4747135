// Stand-in for the Facebook SDK's FetchedAppSettingsManager as RuleSetMatcher calls it (R8 named it
// com.facebook.internal.v): asks the served FetchedAppSettingsManager and wraps its answer.
package com.facebook.internal;

public final class v {
    private v() {
    }

    public static r r(String applicationId, boolean forceRequery) {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
        return settings == null ? null : new r(settings);
    }
}
