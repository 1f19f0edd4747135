// Stand-in for the Phenotype content-URI helper used by Play services measurement (obfuscated ph8,
// not served): the URI of a package's flags.
package unnamed;

import android.net.Uri;

public final class ph8 {
    private ph8() {
    }

    public static Uri a(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
