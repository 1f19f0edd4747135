package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One coupon as the lists, the detail screens and the analytics see it. ModelMapper fills it from
 * the API beans (constructor order), screens pass it along in intents, and Gson copies it from
 * other items. Dates are epoch seconds kept as text; JSON names are the back end's.
 */
data class CouponData(
    var id: String = "",
    var title: String? = null,
    @SerializedName("store_name") var storeName: String? = null,
    @SerializedName("store_id") var storeId: String? = null,
    val subtitle: String? = null,
    val image: String? = null,
    @SerializedName("cover_image") val coverImage: String? = null,
    val thumbnail: String? = null,
    /** The coupon's web page and the text that goes with it when it is shared. */
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("wording") val shareTitle: String? = null,
    @SerializedName("date_end") var dateEnd: String? = null,
    @SerializedName("date_start") var dateStart: String? = null,
    val category: String? = null,
    val description: String? = null,
    val address: String? = null,
    @SerializedName("hint") val notice: String? = null,
    val link: String? = null,
    @SerializedName("store_address") val storeAddress: String? = null,
    val location: String? = null,
    var city: String? = null,
    val price: String? = null,
    val quantity: String? = null,
    /** "1" for a member-exclusive coupon that is claimed before use, "0" otherwise. */
    val exclusive: String? = null,
    val unit: String? = null,
    var availability: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    val source: String? = null,
    val tag: String? = null,
    val remark: String? = null,
    val zone: String? = null,
    @SerializedName("last_number") val lastNumber: String? = null,
    @SerializedName("discount_state") val discountState: String? = null,
    @SerializedName("limit_count") val limitCount: String? = null,
    @SerializedName("received_count") val receivedCount: String? = null,
    val label: String? = null,
    val url: String? = null,
) : Parcelable {

    var used: Boolean = false

    @get:JvmName("isRecommended")
    var recommended: Boolean = false

    var isMoreButton: Boolean = false

    // Other names the screens and analytics use for the id and the title.
    val couponId: String get() = id
    val code: String get() = id
    val discountId: String get() = id
    val couponTitle: String? get() = title
    val name: String? get() = title
    val type: String? get() = title

    /** "1" for a coupon that is claimed on its own detail screen (the exclusive ones). */
    val couponType: String? get() = exclusive

    // What a coupon row of list_item_discount (ItemDetailBinding) shows: the store as its author,
    // the exclusive badge, and the price greyed once the coupon has ended.
    val author: String? get() = storeName

    @get:JvmName("isBadgeVisible")
    val badgeVisible: Boolean get() = exclusive == "1"

    val priceColor: Int get() = if (expired) 0xFF9E9E9E.toInt() else 0xFFE53935.toInt()

    /** True once the end date (epoch seconds) has passed; a coupon without one never expires. */
    @get:JvmName("isExpired")
    val expired: Boolean
        get() {
            val end = dateEnd?.toLongOrNull() ?: return false
            return end * 1000 < System.currentTimeMillis()
        }

    /** Exclusive coupons use the style-1 card (4126); the others the full-width card (4120). */
    val viewType: Int get() = if (exclusive == "1") 4126 else 4120

    val displayStartDate: String get() = formatDate(dateStart)
    val displayEndDate: String get() = formatDate(dateEnd)
    val dateRange: String get() = "$displayStartDate ~ $displayEndDate"

    /** Exclusive coupons open the full detail screen (claim); others the detail dialog. */
    fun hasDetailPage(): Boolean = exclusive == "1"

    private fun formatDate(seconds: String?): String {
        val value = seconds?.toLongOrNull() ?: return seconds.orEmpty()
        return SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN).format(Date(value * 1000))
    }

    private fun fields(): Array<String?> = arrayOf(
        id, title, storeName, storeId, subtitle, image, coverImage, thumbnail, shareUrl, shareTitle,
        dateEnd, dateStart, category, description, address, notice, link, storeAddress, location, city,
        price, quantity, exclusive, unit, availability, categoryName, source, tag, remark, zone,
        lastNumber, discountState, limitCount, receivedCount, label, url,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(fields())
        dest.writeBooleanArray(booleanArrayOf(used, recommended, isMoreButton))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponData> = object : Parcelable.Creator<CouponData> {
            override fun createFromParcel(source: Parcel): CouponData {
                val f = source.createStringArray()!!
                return CouponData(
                    f[0].orEmpty(), f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9],
                    f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19],
                    f[20], f[21], f[22], f[23], f[24], f[25], f[26], f[27], f[28], f[29],
                    f[30], f[31], f[32], f[33], f[34], f[35],
                ).apply {
                    val flags = source.createBooleanArray()!!
                    used = flags[0]
                    recommended = flags[1]
                    isMoreButton = flags[2]
                }
            }

            override fun newArray(size: Int): Array<CouponData?> = arrayOfNulls(size)
        }

        /** A list item that stands for a coupon; null when it carries no id. */
        fun fromTrackItem(item: TrackItem): CouponData? {
            val id = item.id ?: return null
            return CouponData(
                id = id,
                title = item.title,
                image = item.thumbUrl,
                category = item.category,
                link = item.link,
                shareUrl = item.shareUrl,
                tag = item.tag,
            )
        }
    }
}
