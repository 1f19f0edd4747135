package unnamed

/**
 * A row of the favourite stores tab: one city, with the number of stores saved there (subtitle)
 * and the uri of that city's store list.
 */
data class UiItem(
    var title: String?,
    val subtitle: String?,
    val subTitle: String?,
    var imageUrl: String?,
    val uri: String?
)
