/*
 * Forwards each received event to the analytics logger as an _err event with origin auto.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventLogger implements AnalyticsEventReceiver {
    public final AnalyticsLogger logger;

    public ErrorEventLogger(AnalyticsLogger analyticsLogger) {
        this.logger = analyticsLogger;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty treats null and empty alike, and both cases take the call without the
        // string argument.
        if (!TextUtils.isEmpty(str)) {
            this.logger.logEvent("auto", "_err", bundle, str);
        } else {
            this.logger.logEvent("auto", "_err", bundle);
        }
    }
}
