package unnamed

/** A page of mapped items: the items, the next page's URL (null on the last) and the total. */
data class PageResult<T>(val items: List<T>, val nextUrl: String?, val total: Int?)
