/*
 * Gson reads a coupon's detail answer into this class. The top-level fields map to JSON keys
 * through their SerializedName names, and the nested classes group the claim deadlines, texts,
 * share data, related article and store. Every property is nullable and defaults to null, so the
 * class has a no-argument constructor, and a key missing from the answer leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A coupon's detail as a member sees it (/v1/coupons/{id} signed in; the member's own coupon at
 * /v1/member/coupons/{id} is a MemberCouponDetail of the same shape). Dates are epoch seconds.
 */
open class CouponDetail(
    val id: String? = null,
    @SerializedName("coupon_type") val couponType: String? = null,
    @SerializedName("main_title") val mainTitle: String? = null,
    val title: String? = null,
    val image: String? = null,
    @SerializedName("is_online") val isOnline: Boolean? = null,
    val category: String? = null,
    @SerializedName("date_start") val dateStart: Long? = null,
    @SerializedName("date_end") val dateEnd: Long? = null,
    val availability: String? = null,
    val location: String? = null,
    val content: Content? = null,
    val deadline: Deadline? = null,
    @SerializedName("event_content") val eventContent: EventContent? = null,
    val notice: Notice? = null,
    @SerializedName("related_article") val relatedArticle: RelatedArticle? = null,
    @SerializedName("share_content") val shareContent: ShareContent? = null,
    val store: Store? = null,
    /** "claimable", "claimed", "redeemed", "expired" or "sold_out". */
    @SerializedName("coupon_state") val couponState: String? = null,
    @SerializedName("is_redeemed") val isRedeemed: Boolean? = null,
    @SerializedName("redeem_time") val redeemTime: Long? = null,
    @SerializedName("need_store_code_hint") val needStoreCodeHint: Boolean? = null,
    @SerializedName("store_code_hint_title") val storeCodeHintTitle: String? = null
) {
    data class Content(val image: String? = null, val title: String? = null, val description: String? = null)

    /**
     * Both expirations stay as strings as they arrive, unlike the Long epoch seconds of dateStart
     * and dateEnd. Nothing here converts them.
     */
    data class Deadline(
        @SerializedName("claim_expiration") val claimExpiration: String? = null,
        @SerializedName("redeem_expiration") val redeemExpiration: String? = null
    )

    data class EventContent(val description: String? = null)

    data class Notice(val description: String? = null)

    /**
     * apiUrl maps the api_url key. The other fields take their JSON names unchanged.
     */
    data class RelatedArticle(
        val id: String? = null,
        val title: String? = null,
        val image: String? = null,
        @SerializedName("api_url") val apiUrl: String? = null,
        val category: String? = null
    )

    data class ShareContent(val url: String? = null, val wording: String? = null)

    /**
     * isIndependent is a nullable Boolean, so an absent is_independent stays null rather than
     * becoming false.
     */
    data class Store(
        val id: String? = null,
        val name: String? = null,
        @SerializedName("is_independent") val isIndependent: Boolean? = null,
        @SerializedName("redeemable_store") val redeemableStore: String? = null,
        @SerializedName("store_address") val storeAddress: String? = null,
        @SerializedName("store_tel") val storeTel: String? = null,
        @SerializedName("business_hours") val businessHours: String? = null
    )
}
