package unnamed

/** A store of the store search results. */
data class StoreItem(
    val id: String?,
    val title: String?,
    val thumbUrl: String?,
    val link: String?,
    val address: String?,
    val category: String?,
    /** Metres from the searched point, for a nearby search. */
    val distance: Double?,
    val hasCoupon: Boolean
)

/** A thematic map of the store search results, with what its detail page opens with. */
data class ThematicMapItem(
    val id: Int?,
    val title: String?,
    val image: String?,
    val summary: String?,
    val cityId: Int?,
    val mcatId: String?,
    val categoryId: String?,
    val icon: String?,
    val pinUrl: String?,
    val orderBy: String?,
    val theme: String?,
    val themeId: Int?
)

/** A main category of the store results with its store count (id 0: all stores). */
data class FilterTag(val id: Int, val name: String?, val count: Int)

/** Counts of a store search: all stores, and the tag of each main category. */
data class StoreStats(val count: Int, val tags: List<FilterTag>)

/** Order of the store results. */
enum class SearchStoreFilter(private val key: String) {
    Date("date");

    fun sortKey(): String = key
}

object ArticleMapper {
    fun toArticleItem(article: SearchArticle): ArticleItem = ArticleItem().apply {
        id = article.id
        title = article.title
        thumbUrl = article.image
        category = article.category
        date = article.date
        link = article.apiUrl
        shareUrl = article.shareUrl
        setHasCoupon(article.hasCoupon == true)
    }
}

object StoreMapper {
    fun toStoreItem(store: SearchStore) = StoreItem(
        id = store.id,
        title = store.name,
        thumbUrl = store.image,
        link = store.apiUrl,
        address = store.address,
        category = store.category,
        distance = store.distance,
        hasCoupon = store.hasCoupon == true
    )
}

object AreaMapper {
    fun toAreaPlace(region: TaiwanRegion) = SearchPlace.AreaPlace(region.id, region.name)
}

object ThematicMapMapper {
    fun toThematicMapItem(map: ThematicMap) = ThematicMapItem(
        map.id, map.title, map.image, map.summary, map.cityId, map.mcatId, map.categoryId,
        map.icon, map.pinUrl, map.orderBy, map.theme, map.themeId
    )
}

object StoreStatsMapper {
    fun map(response: StoreStatsResponse) = StoreStats(
        count = response.total ?: 0,
        tags = response.categories.orEmpty().map { FilterTag(it.id ?: 0, it.name, it.count ?: 0) }
    )
}

/** A failed request as the search screens show it: the error state's exception, or a message. */
object ThrowableMapper {
    fun toUiError(throwable: Throwable): ApiException = ApiResponseHelper.toApiException(throwable)

    fun toLoadMoreError(throwable: Throwable): String = throwable.message ?: throwable.toString()
}
