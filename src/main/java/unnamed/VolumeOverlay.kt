/*
 * A functional interface whose single abstract member, getVolumeState, supplies the volume data.
 * The default attachVolumeOverlay sends that data to view.a under the name "volume", stores
 * jsonResult on the view, and adds a he3 layout only when scope.c0 is true.
 */
package unnamed

import ads_mobile_sdk.he3
import ads_mobile_sdk.jy0
import ads_mobile_sdk.ri
import ads_mobile_sdk.wf0
import ads_mobile_sdk.z1
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.google.gson.JsonObject
import java.util.Objects

fun interface VolumeOverlay {
    fun getVolumeState(): ri

    suspend fun attachVolumeOverlay(
        view: jy0,
        scope: z1,
        jsonResult: wf0
    ) {
        val adapter = view.a
        // Report the app's mute state and volume before the overlay is shown
        val jsonObject = JsonObject()
        // getVolumeState is called once for each property, and each value is sent as a string.
        jsonObject.addProperty("app_muted", getVolumeState().d.toString())
        jsonObject.addProperty("app_volume", getVolumeState().c.toString())
        adapter.a(jsonObject, "volume")

        view.b = jsonResult
        if (scope.c0) {
            val frameLayout = he3(Objects.requireNonNull<Context>(view.context))
            // The -2 sizes match LayoutParams.WRAP_CONTENT, and the overlay is pinned at the top
            // center and raised above its siblings.
            view.addView(frameLayout, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
            view.bringChildToFront(frameLayout)
        }
    }
}
