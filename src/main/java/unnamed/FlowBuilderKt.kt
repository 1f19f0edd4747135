/*
 * Flow helpers: a one-to-one value mapper, a latest-value transform built on ChannelFlowTransform,
 * and two ways to merge several flows into one flow that emits values as they arrive.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform

/**
 * Calls transform for each value in order and emits exactly one result per input.
 */
fun <T, R> Flow<T>.transformFlow(
    transform: suspend (T) -> R
): Flow<R> = this.transform { value -> emit(transform(value)) }

@JvmField
val DEFAULT_CONCURRENCY = s65.b("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)

fun <T, R> Flow<T>.transformLatest(transform: suspend FlowCollector<R>.(value: T) -> Unit): Flow<R> =
  ChannelFlowTransform(transform, this)

fun <T> Iterable<Flow<T>>.asFlow(): Flow<T> = this.merge()

/**
 * Converts the varargs to an Iterable so both merge entry points share one path.
 */
fun <T> merge(vararg flows: Flow<T>): Flow<T> = flows.asIterable().merge()
