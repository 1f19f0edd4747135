// Stand-in for kotlinx.coroutines' ChannelFlowOperator (obfuscated g80, internal in the served library): a
// flow built on the upstream flow d; collecting it runs q. i makes a copy with other buffer settings.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

abstract class g80<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : d80<T>(context, capacity, onBufferOverflow) {

    abstract fun i(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): d80<T>

    abstract suspend fun q(scope: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) = q(collector)
}
