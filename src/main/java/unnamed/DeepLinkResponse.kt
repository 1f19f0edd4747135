package unnamed

/**
 * What a web link of the app opens (/v1/deeplink/resolve?url=...): type is a DeepLinkResult.Type
 * value, id the item, link the item's api_url.
 */
data class DeepLinkResponse(val type: String? = null, val id: String? = null, val link: String? = null)
