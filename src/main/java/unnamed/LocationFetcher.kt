package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Finds where the device is, from the last known location of its providers, and hands it to
 * onLocation. Without the location permission it asks for it (when the context is an activity),
 * so a later try can succeed; with no known location it says so.
 */
class LocationFetcher(private val context: Context, private val onLocation: (Location) -> Unit) {

    fun fetch() {
        val granted = PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            (context as? Activity)?.let { ActivityCompat.requestPermissions(it, PERMISSIONS, REQUEST_CODE) }
            return
        }
        val manager = ContextCompat.getSystemService(context, LocationManager::class.java)
        val location = try {
            manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        if (location != null) {
            onLocation(location)
        } else {
            Toast.makeText(context, "無法取得目前位置", Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        const val REQUEST_CODE = 4101
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
