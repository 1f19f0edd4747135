/*
 * Builds a display name for the device from the platform build manufacturer and model strings.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceNameUtils {
    public static final String getDeviceName() {
        return readDeviceName();
    }

    public static String readDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the helper matches the model against the manufacturer, the model alone is returned;
        // otherwise the result is manufacturer, a space, then model.
        return StringMatching.startsWithDefault(model, manufacturer, false, 2, null) ? model : manufacturer + " " + model;
    }
}
