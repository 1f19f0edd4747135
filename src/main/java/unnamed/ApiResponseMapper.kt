package unnamed

/** Maps a paged /v1 answer to a PageResult of the app's items. */
object ApiResponseMapper {
    fun <S, T> map(page: PageResponse<List<S>>, transform: (S) -> T): PageResult<T> =
        PageResult(page.data.orEmpty().map(transform), page.links?.next, page.meta?.total)
}
