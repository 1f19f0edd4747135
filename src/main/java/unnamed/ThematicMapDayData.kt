package unnamed

import com.google.gson.annotations.SerializedName

/** A thematic map as its detail answer gives it: where it is and the stores recommended day by day. */
data class ThematicMapDayData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("days") val recommendations: List<ThematicMapDetailRecommendation> = emptyList(),
)
