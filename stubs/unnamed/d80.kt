// Stand-in for kotlinx.coroutines' ChannelFlow (obfuscated d80; its operator subclass is internal in the
// served library): a flow with a context, a buffer capacity and an overflow strategy.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

abstract class d80<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<T>
