// Stand-in for the Phenotype flag factory used by Play services measurement (obfuscated qi8, not served).
// Its builder steps b() and a() (skip Gservices, no debug bypass) only change where a flag would be read
// from; with no Phenotype service here flags keep their defaults.
package unnamed;

import android.net.Uri;

public final class qi8 {
    private final Uri uri;

    public qi8(Uri uri) {
        this.uri = uri;
    }

    public qi8 b() {
        return this;
    }

    public qi8 a() {
        return this;
    }

    /** A boolean flag with its default. */
    public wi8 f(String name, boolean defaultValue) {
        return new wi8(uri, name, defaultValue);
    }
}
