/*
 * Runs a suspend transform for each value of the upstream flow d, and a newer value supersedes the
 * older one. Before each new transform starts, the one still running for the previous value is
 * cancelled and joined, so at most one transform runs at a time. q opens a coroutine scope and
 * collects d through FlowEmitterCollector, which keeps the current transform's Job in a holder
 * that all emissions share. i builds the same transform over d with new context, capacity and
 * overflow settings.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ChannelFlowTransform<T, V>(
    private val transform: suspend (FlowCollector<T>, V) -> Unit,
    flow: Flow<V>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : g80<V, T>(flow, context, capacity, onBufferOverflow) {

    override fun i(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): d80<T> {
        return ChannelFlowTransform(transform, d, context, capacity, onBufferOverflow)
    }

    /**
     * coroutineScope does not return until every transform launched in it has finished, so the
     * transform for the last upstream value runs to completion before q returns.
     */
    override suspend fun q(scope: FlowCollector<T>) = coroutineScope {
        // Starts out holding null, so the first emit has nothing to cancel; after that it always
        // holds the Job of the most recent transform.
        val job = kotlin.jvm.internal.Ref.ObjectRef<Job?>()
        d.collect(FlowEmitterCollector(job, this, this@ChannelFlowTransform, scope))
    }

    private class FlowEmitterCollector<T, V>(
        private val holder: kotlin.jvm.internal.Ref.ObjectRef<Job?>,
        private val scope: CoroutineScope,
        private val outer: ChannelFlowTransform<T, V>,
        private val collector: FlowCollector<T>
    ) : FlowCollector<V> {

        override suspend fun emit(value: V) {
            // Cancel the transform still running for the previous value before starting the next one.
            holder.element?.apply {
                cancel(g90())
                // Waiting for the cancelled Job to finish means the old transform can no longer
                // write to the collector once the new one starts.
                join()
            }
            // UNDISPATCHED runs the transform at once in the emitting coroutine until its first
            // suspension, rather than queueing it on a dispatcher.
            holder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { outer.transform(collector, value) }
        }
    }
}
