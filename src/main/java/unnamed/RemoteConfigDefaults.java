/*
 * Holds the resource id that setDefaultsAsync(int) reads the defaults from.
 */
package unnamed;

import com.valdavel.supertaste.R;

/** The Remote Config defaults (res/xml/remote_config_defaults.xml). */
public final class RemoteConfigDefaults {
    public static final int defaults = R.xml.remote_config_defaults;

    private RemoteConfigDefaults() {
    }
}
