@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

/**
 * Tries a non-blocking send first; if that fails, blocks the current thread
 * until the element is sent or sending throws.
 */
fun <E> SendChannel<E>.runCatchingSuspend(element: E): ChannelResult<Unit> {
    val result = trySend(element)
    // A closed or full channel both fail here, so both fall through to the blocking send.
    if (!result.isFailure) return ChannelResult.success(Unit)
    // This blocks the calling thread, even one running coroutines.
    return runBlocking {
        val sendResult = runCatching { send(element) }
        if (sendResult.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            // A closed channel or a cancelled send ends up here with its exception.
            ChannelResult.closed(sendResult.exceptionOrNull())
        }
    }
}
