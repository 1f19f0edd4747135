// Stand-in for kotlinx.coroutines' AwaitAll (internal in the served library): awaits each source in turn
// and gives their results in order; the first failure is thrown.
package unnamed

class LoadAllTask(private val sources: Array<LoadableSource>) {
    suspend fun await(): List<Any?> = sources.map { source -> source.awaitResult() }
}
