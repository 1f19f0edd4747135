package unnamed

/** A city of Taiwan (/v1/regions/taiwan); id is the city_id filter of the searches. */
data class TaiwanRegion(val id: Int? = null, val name: String? = null)
