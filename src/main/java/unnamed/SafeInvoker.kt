/*
 * Runs a block and returns its result. If it throws, the tag and the exception go to `a` through a
 * cast to ci3, and null is returned.
 */
package unnamed

import ads_mobile_sdk.ci3
import kotlin.coroutines.cancellation.CancellationException

interface SafeInvoker {

    // 挂起版本：异常时自动上报并返回 null
    suspend fun <T> invokeSuspendOrReport(tag: String, block: suspend () -> T?): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of turning into
            // null.
            throw e
        } catch (e: Exception) {
            (this as ci3).a(tag, e)
            null
        }
    }

    // Kotlin wrapper：支持任意返回类型，异常时自动上报并返回 null
    fun <T> invokeOrReport(tag: String, block: () -> T?): T? {
        return try {
            block()
        } catch (e: Exception) {
            (this as ci3).a(tag, e)
            null
        }
    }
}
