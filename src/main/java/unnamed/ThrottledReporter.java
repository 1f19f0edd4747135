/*
 * Sends one telemetry event through Google Play services' telemetry logging client, at most once
 * per 30-minute window. getInstance builds a single shared reporter on first use. lastSentTime
 * keeps the clock time of the last send the client confirmed, and the throttle check reads it.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class ThrottledReporter {

    /**
     * Created lazily by getInstance, which holds no lock.
     */
    public static ThrottledReporter instance;

    public final TelemetryLoggingClient client;
    /**
     * -1 means nothing has been confirmed as sent yet.
     */
    public final AtomicLong lastSentTime = new AtomicLong(-1L);
    public final AppLogger2 config;

    public ThrottledReporter(Context context, AppLogger2 config) {
        // The client is bound to the "measurement:api" API name.
        TelemetryLoggingOptions services = TelemetryLoggingOptions.builder().setApi("measurement:api").build();
        client = TelemetryLogging.getClient(context, services);
        this.config = config;
    }

    public static ThrottledReporter getInstance(AppLogger2 config) {
        if (instance == null) {
            instance = new ThrottledReporter(config.getContext(), config);
        }
        return instance;
    }

    public synchronized final void reportThrottled(int token, int code, long caller, long type, int measurement) {
        final long timestamp = config.getClock().now();
        final AtomicLong lastRef = lastSentTime;
        // Send at most once per 30 minutes
        if (lastRef.get() == -1L || timestamp - lastRef.get() > 1800000) {
            // The event's first code is fixed, while code, caller, type and measurement come from
            // the arguments.
            MethodInvocation ev = new MethodInvocation(36301, code, 0, caller, type, null, null, 0, measurement);
            client
                    .log(
                            new TelemetryData(0, Arrays.asList(ev)))
                    .addOnSuccessListener(
                            result -> lastRef.set(timestamp));
        }
    }
}
