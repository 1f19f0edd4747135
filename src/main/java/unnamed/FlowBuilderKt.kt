package unnamed

fun <T, R> xq1<T>.transformFlow(
    transform: suspend (T) -> R
): xq1<R> = dr1.G(this) { value -> emit(transform(value)) }

/**
 * Set through this system property; 16 when unset, limited to 1 through Int.MAX_VALUE.
 */
@JvmField
val DEFAULT_CONCURRENCY = s65.b("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)

fun <T, R> xq1<T>.transformLatest(transform: suspend yq1<R>.(value: T) -> Unit): xq1<R> =
  i80(transform, this)

fun <T> Iterable<xq1<T>>.asFlow(): xq1<T> = l80(this)

fun <T> merge(vararg flows: xq1<T>): xq1<T> = dr1.y(ar.U(flows))
