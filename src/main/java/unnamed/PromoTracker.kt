package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Coupon promotion events, tagged with the campaign (utm source, medium, campaign) of the deep
 * link that opened the app, if any. Sent to Firebase through AnalyticsEvents.tracker.
 */
object PromoTracker {
    private var source: String? = null
    private var medium: String? = null
    private var campaign: String? = null

    fun setSource(value: String?) {
        source = value
    }

    fun setMedium(value: String?) {
        medium = value
    }

    fun setCampaign(value: String?) {
        campaign = value
    }

    /** The coupon's detail page was shown. */
    fun logScreen(coupon: CouponData) {
        send(FirebaseAnalytics.Event.VIEW_PROMOTION, promotion(coupon))
    }

    /** Something was tried with the coupon (e.g. "attempt": a claim): event "promo_<action>". */
    fun logAttempt(coupon: CouponData, action: String) {
        send("promo_$action", promotion(coupon))
    }

    fun logShare(contentType: String, title: String?) {
        send(FirebaseAnalytics.Event.SHARE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        })
    }

    /** An item kept as a favourite, by its title and content type. */
    fun logEvent(title: String, contentType: String) {
        send(FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        })
    }

    private fun promotion(coupon: CouponData) = Bundle().apply {
        putString(FirebaseAnalytics.Param.PROMOTION_ID, coupon.id)
        putString(FirebaseAnalytics.Param.PROMOTION_NAME, coupon.title)
    }

    private fun send(event: String, params: Bundle) {
        source?.let { params.putString(FirebaseAnalytics.Param.SOURCE, it) }
        medium?.let { params.putString(FirebaseAnalytics.Param.MEDIUM, it) }
        campaign?.let { params.putString(FirebaseAnalytics.Param.CAMPAIGN, it) }
        AnalyticsEvents.tracker.logFirebaseEvent(event, params)
    }
}
