// Stand-in for a Phenotype flag used by Play services measurement (obfuscated wi8, not served). No
// Phenotype service is present here, so the value is the flag's default.
package unnamed;

import android.net.Uri;

public final class wi8 {
    public final Uri uri;
    public final String name;
    private final Object defaultValue;

    public wi8(Uri uri, String name, Object defaultValue) {
        this.uri = uri;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object b() {
        return defaultValue;
    }
}
