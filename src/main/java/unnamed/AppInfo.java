package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's version, as the package manager reports it ("" when unknown). */
public final class AppInfo {
    private final String versionName;

    public AppInfo(Context context) {
        String name = null;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the own package is always installed; keep the empty version otherwise
        }
        versionName = name == null ? "" : name;
    }

    public String getVersionName() {
        return versionName;
    }
}
