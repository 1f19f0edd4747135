package unnamed

/**
 * Counts of a store search (/v1/search/stores/stats): all matching stores, and per main category
 * (id = the main_category_id filter).
 */
data class StoreStatsResponse(
    val total: Int? = null,
    val categories: List<Category>? = null
) {
    data class Category(val id: Int? = null, val name: String? = null, val count: Int? = null)
}
