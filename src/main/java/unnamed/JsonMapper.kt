package unnamed

/** Turns beans of the app's answers into the TrackItem that screens hand to one another. */
object JsonMapper {
    /** A map's store as the "item" InfoCardContentActivity opens: its id, name, picture and link. */
    @JvmStatic
    fun toJson(store: StoreInfo): TrackItem = TrackItem().apply {
        setId(store.id)
        setTitle(store.name)
        setThumbUrl(store.imageUrl)
        setLink(store.apiUrl)
        setItemType("infocard")
    }

    /** A favourite store as the store row that opens the store page (link = its api_url). */
    @JvmStatic
    fun convertItem(store: FavoriteStore): NewsArticle = NewsArticle().apply {
        id = store.id
        title = store.name
        image = store.image
        thumbUrl = store.image
        categoryName = store.category
        addr = store.address
        zone = store.city
        setApiUrl(store.apiUrl)
        link = store.apiUrl
        setType("infocard")
    }

    /** A favourite article as the article row that opens the article page (link = its api_url). */
    @JvmStatic
    fun convertItem(article: FavoriteArticle): Article = Article().apply {
        id = article.id
        title = article.title
        thumbUrl = article.image
        category = article.category
        date = article.date
        link = article.apiUrl
        shareUrl = article.shareUrl
    }
}
