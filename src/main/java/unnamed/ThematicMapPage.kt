package unnamed

import com.google.gson.annotations.SerializedName

/** One answer of the thematic map list: the maps and the locations the list can be narrowed to. */
data class ThematicMapPage(
    @SerializedName("data") val maps: List<MapItem> = emptyList(),
    @SerializedName("location") val locations: List<ThematicMapListArgs> = emptyList(),
)
