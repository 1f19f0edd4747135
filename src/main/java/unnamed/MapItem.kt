package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The name some screens give a thematic map. */
typealias FilterState = MapItem

/**
 * One thematic map as the lists hand it around (index feed, map list, store page, search) and as
 * ThematicMapDetailActivity receives it. placeId is the map's id, which the detail screen loads by.
 */
data class MapItem(
    @SerializedName("id") val placeId: String? = null,
    @SerializedName("title") val placeName: String? = null,
    @SerializedName("mcat_id") val mcatId: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("pin_url") val pinUrl: String? = null,
    @SerializedName("order_by") val orderBy: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("map_name") var mapName: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("sort") val sort: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("theme_id") val themeId: Int = 0,
) : Parcelable {

    /** Row type in the multi-type lists (set by the feed that shows the map). */
    var viewType: Int = 0

    /** The analytics action and label of a tap on the map's card (not parcelled, not parsed). */
    @Transient
    var bundle: Bundle = Bundle()

    val id: String? get() = placeId
    val title: String? get() = placeName
    val code: String? get() = placeId
    val name: String? get() = mapName

    /** Called once the item is built or parsed: a map without its own name is named by its title. */
    fun prepare() {
        if (mapName.isNullOrEmpty()) {
            mapName = placeName
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(arrayOf(placeId, placeName, mcatId, categoryId, icon, pinUrl, orderBy, summary, image,
            mapName, city, district, cityId, category, sort, distance, theme))
        dest.writeInt(themeId)
        dest.writeInt(viewType)
    }

    companion object {
        /** The map a home feed card (MasterInfo) opens. */
        fun from(info: MasterInfo): MapItem =
            MapItem(placeId = info.id, placeName = info.title, image = info.image, mapName = info.name, city = info.area)

        @JvmField
        val CREATOR: Parcelable.Creator<MapItem> = object : Parcelable.Creator<MapItem> {
            override fun createFromParcel(source: Parcel): MapItem {
                val f = source.createStringArray()!!
                return MapItem(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12],
                    f[13], f[14], f[15], f[16], source.readInt()).apply { viewType = source.readInt() }
            }

            override fun newArray(size: Int): Array<MapItem?> = arrayOfNulls(size)
        }
    }
}
