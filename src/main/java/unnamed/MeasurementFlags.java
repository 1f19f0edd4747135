/*
 * Reads one measurement boolean flag, defaulting to false, through c() from a flag object built
 * once at class load.
 */
package unnamed;

public final class MeasurementFlags implements oy8 {
    public static final wi8 updateWithAnalyticsFixFlag = new qi8(ph8.a("com.google.android.gms.measurement"))
            .b()
            .a()
            .f("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean c() {
        return (Boolean) updateWithAnalyticsFixFlag.b();
    }
}
