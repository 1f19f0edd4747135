package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Turns the member API's messages and banners into the app's list items. */
object BannerMapper {
    /** A member message (/v1/member/messages) as a list row, with its read state. */
    @JvmStatic
    fun convertItem(dto: ItemDto): MarkReadEvent =
        toRow(dto.id, dto.title, dto.content, dto.image, dto.type, dto.apiUrl, dto.url, dto.createdAt).apply {
            setReadStatus(dto.readState)
        }

    /** A banner of the member page (/v1/member/notifications). */
    fun toBannerItem(item: BannerResponseItem): BannerItem = BannerItem().apply {
        setId(item.id)
        setTitle(item.title)
        setImageUrl(item.image)
        setType(item.type)
        setPushType(item.type)
        setLink(item.link)
        setShareUrl(item.shareUrl)
    }

    /**
     * A row opens its api_url as an article; one with only a web url opens that link (content
     * type "1"). created_at is in epoch seconds.
     */
    internal fun toRow(
        id: String?, title: String?, content: String?, image: String?, type: String?,
        apiUrl: String?, url: String?, createdAt: String?
    ): MarkReadEvent = MarkReadEvent().apply {
        setId(id)
        setTitle(title)
        setArticleTitle(content)
        setThumbUrl(image)
        setPushType(type)
        setLink(if (apiUrl.isNullOrEmpty()) url else apiUrl)
        setShareUrl(url)
        setContentType(if (apiUrl.isNullOrEmpty() && !url.isNullOrEmpty()) "1" else "0")
        createdAt?.toLongOrNull()?.let {
            setDate(SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(Date(it * 1000)))
        }
    }
}
