// Stand-in for a part of the Play services phenotype flag code copied into unnamed (obfuscated, not served):
// the phenotype content URI of a package's flags.
package unnamed;

import android.net.Uri;

public final class PackageFlags {
    private PackageFlags() {
    }

    public static Uri contentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    /** The same URI, as StopBundlingFlag asks for it. */
    public static Uri forPackage(String packageName) {
        return contentUri(packageName);
    }
}
