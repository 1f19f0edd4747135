/*
 * Parcelable places a search can target, passed between screens as one sealed type. Each subclass
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order. Changing
 * one side without the other mixes up the fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Where a search looks: one city (areaId = city_id), near a point, or anywhere. */
sealed class SearchPlace : Parcelable {
    override fun describeContents(): Int = 0

    data class AreaPlace(val areaId: Int?, val name: String?) : SearchPlace() {
        fun id(): Int? = areaId

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeValue keeps a null areaId, and readValue returns it as Int?.
            dest.writeValue(areaId)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AreaPlace> {
                override fun createFromParcel(source: Parcel) =
                    AreaPlace(source.readValue(Int::class.java.classLoader) as Int?, source.readString())

                override fun newArray(size: Int) = arrayOfNulls<AreaPlace>(size)
            }
        }
    }

    data class NearbyPlace(val lat: Double, val lon: Double) : SearchPlace() {
        fun latitude(): Double = lat

        fun longitude(): Double = lon

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(lat)
            dest.writeDouble(lon)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NearbyPlace> {
                // Kotlin evaluates the arguments left to right, so lat is read before lon,
                // matching the write.
                override fun createFromParcel(source: Parcel) = NearbyPlace(source.readDouble(), source.readDouble())

                override fun newArray(size: Int) = arrayOfNulls<NearbyPlace>(size)
            }
        }
    }

    data object UnknownPlace : SearchPlace() {
        /**
         * There is nothing to write. The CREATOR hands back the single object.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        @JvmField
        val CREATOR = object : Parcelable.Creator<UnknownPlace> {
            override fun createFromParcel(source: Parcel) = UnknownPlace

            override fun newArray(size: Int) = arrayOfNulls<UnknownPlace>(size)
        }
    }
}
