package unnamed

/** Turns common push notifications (/v1/push-notifications) into list rows. */
object ItemMapper {
    fun mapNotification(dto: CommonPushNotification): MarkReadEvent =
        BannerMapper.toRow(dto.id, dto.title, dto.content, dto.image, dto.type, dto.apiUrl, dto.url, dto.createdAt)
}
