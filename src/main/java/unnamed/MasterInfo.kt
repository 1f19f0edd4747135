package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A thematic-map card of the home feed's "newest maps by city" section, or (isMore) the card that
 * opens all maps of the city: id and name are then the city's.
 */
data class MasterInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("city") val area: String? = null,
    /** The map's theme. */
    @SerializedName("theme") val category: String? = null,
    @SerializedName("player") val player: Player? = null,
    val isMore: Boolean = false,
) {
    /** The city whose section holds the card. */
    var locationName: String? = null

    /** The small text card ("more") rather than a map card. */
    fun isHeader(): Boolean = isMore

    /** The name of the player (master) who made the map. */
    val nickname: String? get() = player?.name

    data class Player(@SerializedName("name") val name: String? = null)

    fun prepare() {
        if (locationName == null) locationName = area
    }
}
