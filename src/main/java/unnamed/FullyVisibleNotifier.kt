/*
 * Fires an onMediaViewFullyVisible event for every entry of b when both flagged views exactly
 * match the size of state.d. Each event is launched as its own coroutine in a, so the check
 * returns without waiting for the events to finish.
 */
package unnamed

import ads_mobile_sdk.qn1
import ads_mobile_sdk.qo3
import ads_mobile_sdk.xk0
import ads_mobile_sdk.yi3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FullyVisibleNotifier(
    scope: CoroutineScope, map: Map<String, String>
) : xk0(scope, map), e66 {

    override suspend fun checkFullyVisible(state: qo3) {
        val screenWidth = state.d.width()
        val screenHeight = state.d.height()
        // Requires the h flag and an exact size match. If state.d is 1080x1920, g must be exactly
        // 1080x1920; a g of 1080x1919 fails.
        val mediaViewVisible = state.h && state.g.height() == screenHeight && state.g.width() == screenWidth
        val imgOverlayVisible = state.j && state.i.height() == screenHeight && state.i.width() == screenWidth
        if (mediaViewVisible && imgOverlayVisible) {
            for (entry in b.entries) {
                val event = qn1("onMediaViewFullyVisible", entry.key, entry.value, null)
                // Passing EmptyCoroutineContext leaves the launch to run with the scope's own
                // context.
                a.launch(kotlin.coroutines.EmptyCoroutineContext, block = yi3(event, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
