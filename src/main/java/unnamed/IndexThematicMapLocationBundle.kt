package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One city of the home feed's "newest maps by city" section: the city, its map cards and
 * whether it is the selected tab. The extra "see more" tab (location.isAll) opens the map list.
 */
data class IndexThematicMapLocationBundle(
    @SerializedName("location") val location: Location = Location(),
    @SerializedName("data") val data: List<MasterInfo> = emptyList(),
    @SerializedName("has_more") val hasMoreData: Boolean = true,
    var isSelected: Boolean = false,
) {
    data class Location(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        val isAll: Boolean = false,
    ) {
        /** The "see more" tab acts at once instead of switching the cards. */
        val isEnabled: Boolean get() = isAll
    }

    /** The cards shown for this city: its maps, then a card that opens all of them. */
    val displayData: List<MasterInfo>
        get() = if (hasMoreData && !location.isAll) {
            data + MasterInfo(id = location.id, title = location.name, name = location.name, isMore = true)
        } else {
            data
        }

    companion object {
        val seeMoreBundle: IndexThematicMapLocationBundle
            get() = IndexThematicMapLocationBundle(Location(id = "all", name = "看更多", isAll = true))
    }
}
