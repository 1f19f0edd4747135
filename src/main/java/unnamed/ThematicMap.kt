package unnamed

import com.google.gson.annotations.SerializedName

/** A thematic map (/v1/thematic-maps) with the settings its detail page opens with. */
data class ThematicMap(
    val id: Int? = null,
    val title: String? = null,
    val image: String? = null,
    val summary: String? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("mcat_id") val mcatId: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    val icon: String? = null,
    @SerializedName("pin_url") val pinUrl: String? = null,
    @SerializedName("order_by") val orderBy: String? = null,
    val theme: String? = null,
    @SerializedName("theme_id") val themeId: Int? = null
)
