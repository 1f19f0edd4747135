package unnamed

/**
 * An answer of the /v1 API: {"data": ..., "meta": {"total": n}, "links": {"next": url}}.
 * links.next is the URL of the next page (absent on the last page); loadMore calls request it
 * as given.
 */
data class PageResponse<T>(
    val data: T? = null,
    val meta: Meta? = null,
    val links: Links? = null
) {
    data class Meta(val total: Int? = null)

    data class Links(val next: String? = null)
}
