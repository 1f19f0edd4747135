/*
 * Maps a deep-link response to a result; unrecognised types become UNKNOWN and a null id becomes
 * empty.
 */
package unnamed

object DeepLinkMapper {
    fun map(response: DeepLinkResponse): DeepLinkResult =
        DeepLinkResult(DeepLinkResult.Type.fromValue(response.type), response.id.orEmpty(), response.link)
}
