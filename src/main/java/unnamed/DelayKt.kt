@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the calling coroutine is cancelled; never returns normally. */
suspend fun yieldNow(): Nothing = suspendCancellableCoroutine { }

suspend fun delayMillis(duration: Duration): Unit = delayNanos(duration.toDelayNanos())

/**
 * Suspends for [timeNanos] milliseconds. Non-positive values return at once;
 * [Long.MAX_VALUE] suspends until the coroutine is cancelled.
 */
suspend fun delayNanos(timeNanos: Long) {
    // Zero and negative values return without suspending.
    if (timeNanos <= 0L) return
    return suspendCancellableCoroutine<Unit> { cont: CancellableContinuation<Unit> ->
        if (timeNanos < Long.MAX_VALUE) {
            // The value goes to scheduleResumeAfterDelay unchanged. At Long.MAX_VALUE nothing is
            // scheduled, so only cancellation resumes the coroutine.
            cont.context.getDelay().scheduleResumeAfterDelay(timeNanos, cont)
        }
    }
}

/**
 * Uses the dispatcher's own Delay when it implements one, otherwise DefaultDelay.
 */
fun CoroutineContext.getDelay(): Delay = get(ContinuationInterceptor) as? Delay ?: DefaultDelay

/** Whole milliseconds of this duration, rounded up; zero for non-positive durations. */
fun Duration.toDelayNanos(): Long = when (isPositive()) {
    // Adding 999,999 ns before truncating rounds up: 1 ns gives 1, 1.5 ms gives 2, exactly 3 ms
    // stays 3.
    true -> plus(999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    false -> 0L
}
