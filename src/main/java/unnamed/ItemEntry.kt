package unnamed

/** A group of the players' area filter (api_player/location_selection): "taiwan" or "overseas" and its areas. */
data class ItemEntry(
    val category: String? = null,
    val name: String? = null,
    val items: List<DiscountItem> = emptyList()
)
