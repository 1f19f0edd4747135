package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A location the thematic map list is narrowed to: an area of the map list API (id and name), or the
 * city and district of a map ("more like this"). With nothing set it stands for every location.
 */
data class ThematicMapListArgs @JvmOverloads constructor(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
) : Parcelable {

    /** The label of the location: its name, else "city,district", else 全部 for every location. */
    fun content(): String = name?.takeIf { it.isNotEmpty() }
        ?: listOfNotNull(city, district).filter { it.isNotEmpty() }.joinToString(",").ifEmpty { "全部" }

    val regionName: String get() = content()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(arrayOf(id, name, city, district))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThematicMapListArgs> = object : Parcelable.Creator<ThematicMapListArgs> {
            override fun createFromParcel(source: Parcel): ThematicMapListArgs {
                val f = source.createStringArray()!!
                return ThematicMapListArgs(f[0], f[1], f[2], f[3])
            }

            override fun newArray(size: Int): Array<ThematicMapListArgs?> = arrayOfNulls(size)
        }
    }
}
