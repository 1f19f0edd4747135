package unnamed

/** The ids of the member's favourites of one kind: {"data": {"ids": [...]}}. */
data class IdList(val data: Ids? = null) {
    data class Ids(val ids: List<String>? = null)
}
