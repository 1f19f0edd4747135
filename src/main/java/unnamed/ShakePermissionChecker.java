/*
 * Checks whether this app holds the VIBRATE permission for the given context.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app may vibrate the phone for a shake. */
public final class ShakePermissionChecker {
    public final Context context;

    public ShakePermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        // VIBRATE is a normal permission, so this follows the manifest and nothing is asked at run
        // time.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
    }
}
