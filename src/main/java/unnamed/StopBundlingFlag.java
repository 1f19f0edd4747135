/*
 * Exposes the measurement flag named in FIX_STOP_BUNDLING_BUG, built once when the class is
 * initialized with false as its default; isEnabled unboxes its current value on each call.
 */
package unnamed;

public final class StopBundlingFlag implements BundlingFixFlags {
    public static final BooleanFlag FIX_STOP_BUNDLING_BUG = new FlagBuilder(PackageFlags.forPackage("com.google.android.gms.measurement")).build().createFlags().booleanFlag("measurement.service.fix_stop_bundling_bug", false);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FIX_STOP_BUNDLING_BUG.getValue()).booleanValue();
    }
}
