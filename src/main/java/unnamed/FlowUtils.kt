package unnamed

import kotlinx.coroutines.Job

// Awaits all sources together; an empty collection yields an empty list.
suspend fun Collection<LoadableSource>.loadAll(): List<Any?> {
    if (isEmpty()) return emptyList()

    val sources = toTypedArray()
    val job = LoadAllTask(sources)
    return job.await()
}

/**
 * Joins in turn; failed jobs don't throw here.
 */
suspend fun Collection<Job>.awaitAll() {
    forEach { it.join() }
}
