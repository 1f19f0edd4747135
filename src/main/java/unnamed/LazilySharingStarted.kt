/*
 * Gives a SharingStarted policy that emits a single START once the subscription count first rises
 * above zero.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

// Starts sharing once the first subscriber appears and never stops it.
class LazilySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // Each command flow gets its own flag, so later counts, including zero, are ignored and
        // STOP is never emitted.
        var started = false
        subscriptionCount.collect { count ->
            if (count <= 0) return@collect
            if (started) return@collect
            started = true
            emit(SharingCommand.START)
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
