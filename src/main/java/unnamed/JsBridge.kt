/*
 * Receives JSON messages posted from page script through the WebView bridge and turns each one
 * into a native action: opening a map, a dialer, a player or store page, a coupon, or adding and
 * removing a favorite. postMessage reads the fields, picks a branch by the "func" value, sends
 * analytics, posts a click count for some actions, and then starts the target screen. Which
 * analytics run depends on whether the constructor was given a store item and whether the page
 * type is "store_detail". Coupon messages go to reportCouponClick on the UI thread, which asks
 * CouponApi for the coupon before it shows a detail screen or dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.activity.discount.CouponDetailsActivity
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity
import com.valdavel.supertaste.ui.activity.player.PlayerAuthorActivity
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Response
import org.json.JSONObject

class JsBridge {
    companion object

    /**
     * Used to start activities and read resources. When it is null, any branch that needs an
     * activity or resources skips that step.
     */
    private var context: Context? = null

    /**
     * When this is set, every branch records the article store-card analytics events instead of
     * the store-page or generic events.
     */
    private var store: TrackItem? = null

    /**
     * Passed to FavoritesManager so the page can be told the result of adding or removing a
     * favorite.
     */
    private var callback: ValueCallback<String>? = null

    /**
     * True only when the three-argument constructor is used. It decides whether coupons returned
     * by CouponApi also log a coupon-select event.
     */
    private var trackingEnabled = false
    /**
     * Leaves callback and store null, so favorite calls get a null callback and no store-card
     * analytics are sent.
     */
    constructor(context: Context?) {
        this.context = context
    }
    constructor(context: Context?, callback: ValueCallback<String>) {
        this.context = context
        this.callback = callback
    }
    /**
     * This is the only constructor that sets trackingEnabled.
     */
    constructor(context: Context?, store: TrackItem, callback: ValueCallback<String>) {
        this.context = context
        this.store = store
        this.callback = callback
        trackingEnabled = true
    }
    @JavascriptInterface
    fun postMessage(data: String?) {
        postMessage(data, null)
    }

    @JavascriptInterface
    fun postMessage(data: String?, pageType: String?) {
        try {
            // A null or malformed data string throws here and is caught by the outer handler, so
            // no action runs.
            val json = JSONObject(data)
            // optString returns an empty string for a missing key, so these values are empty
            // rather than null when a field is absent.
            val func = json.optString("func")
            val rawValue = json.optString("value")
            val type = json.optString("type")
            var sid = json.optString("sid")
            var storeId = json.optString("store_id")
            var storeName = json.optString("store_name")
            val pid = json.optString("pid")
            var action = json.optString("action")
            var label = json.optString("label")
            // Accepts either spelling of the share URL key and prefers "shareurl" when both are
            // present.
            val shareUrl = json.optString(if (json.has("shareurl")) "shareurl" else "share_url")
            // When there is no "title" key, the store name is used as the title, for example in
            // the map query and in store-page analytics.
            var title = if (json.has("title")) json.optString("title") else storeName
            val tag = json.optString("tag")
            val keyword = json.optString("keyword")
            // Because run is inline, a return inside it leaves postMessage entirely and skips the
            // final log call.
            run {
                if ("map" == func) {
                    // A failure in analytics is only printed, so the click count and the map
                    // intent still go ahead.
                    try {
                        val currentStore = store
                        if (currentStore != null) {
                            AnalyticsEvents.ArticleEvents.INSTANCE.trackStoreMapClick(
                                currentStore,
                                storeName,
                                storeId
                            )
                            AnalyticsEvents.ArticleEvents.logStoreCardLocate(storeName, storeId)
                        } else {
                            if ("store_detail" == pageType) {
                                AnalyticsEvents.StoreEvents.trackStoreMapOpen(sid ?: "", title ?: "")
                                AnalyticsEvents.StoreEvents.INSTANCE.logStoreClick(
                                    sid ?: "",
                                    title ?: "",
                                    "點定位"
                                )
                            } else {
                                val bundle = Bundle()
                                bundle.putString("action", action)
                                bundle.putString("label", label)
                                SuperTasteApplication.getInstance().trackEvent("click_tool", bundle)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Map clicks post type "3", preferring store_id and falling back to sid when
                    // store_id is empty.
                    postClickCount(context, if (!storeId.isNullOrEmpty()) storeId else sid, "3")
                    // The map search uses "value" when it is present and otherwise the title. For
                    // example, an empty value with title "Cafe A" gives geo:0,0?q=Cafe%20A.
                    var locationArgs = rawValue
                    if (rawValue.isNullOrEmpty()) {
                        locationArgs = title
                    }
                    val mapUri = Uri.parse("geo:0,0?q=" + Uri.encode(locationArgs))
                    val intent = Intent(Intent.ACTION_VIEW, mapUri)
                    intent.setPackage("com.google.android.apps.maps")
                    val mapComponent = context?.packageManager?.let {
                        intent.resolveActivity(
                            it
                        )
                    }
                    // The intent is pinned to one maps package, so nothing opens unless that
                    // package resolves the intent.
                    if (mapComponent != null) {
                        NativeBannerUtils.startActivitySafe(context, intent)
                    }
                } else if ("tel" == func) {
                    try {
                        val currentStore = store
                        if (currentStore != null) {
                            AnalyticsEvents.ArticleEvents.INSTANCE.trackStoreCallClick(
                                currentStore,
                                storeName,
                                storeId
                            )
                            AnalyticsEvents.ArticleEvents.logStoreCardCall(storeName, storeId)
                        } else {
                            if ("store_detail" == pageType) {
                                AnalyticsEvents.StoreEvents.trackStoreCallClick(sid ?: "", title ?: "")
                                AnalyticsEvents.StoreEvents.INSTANCE.logStoreClick(
                                    sid ?: "",
                                    title ?: "",
                                    "打電話"
                                )
                            } else {
                                val bundle = Bundle()
                                bundle.putString("action", action)
                                bundle.putString("label", label)
                                SuperTasteApplication.getInstance().trackEvent("click_tool", bundle)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Phone clicks post type "2" using the same choice of id as the map branch.
                    postClickCount(context, if (!storeId.isNullOrEmpty()) storeId else sid, "2")
                    // ACTION_DIAL opens the dialer with "value" as the number but does not place
                    // the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.setData(Uri.parse("tel:$rawValue"))
                    NativeBannerUtils.startActivitySafe(context, callIntent)
                } else if ("collect" == func) {
                    // A logged-out user is only sent to login. No analytics, click count or
                    // favorite change happens for this message.
                    if (!LoginManager.factory.current().isLoggedIn()) {
                        context?.let {
                            LoginManager.factory.current().startLogin(it)
                        }
                    } else {
                        try {
                            val currentStore = store
                            if (currentStore != null) {
                                AnalyticsEvents.ArticleEvents.INSTANCE.trackStoreCollect(
                                    currentStore,
                                    storeName,
                                    storeId
                                )
                                AnalyticsEvents.ArticleEvents.logStoreFavorite(storeName, storeId)
                            } else {
                                if ("store_detail" == pageType) {
                                    AnalyticsEvents.StoreEvents.trackStoreCollectClick(sid ?: "", title ?: "")
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString("action", action)
                                    bundle.putString("label", label)
                                    SuperTasteApplication.getInstance().trackEvent("click_collect", bundle)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Unlike map and phone, the collect branch prefers "value" over sid as the
                        // store id it posts, with type "4".
                        postClickCount(context, if (!rawValue.isNullOrEmpty()) rawValue else sid, "4")
                        // Copies the values into vals so the coroutine captures fixed values.
                        val finalSid = sid
                        val finalRawValue = rawValue
                        // The coroutine runs on the main dispatcher in a new scope that is not
                        // tied to any lifecycle, and it needs a non-null context.
                        CoroutineScope(Dispatchers.Main).launch {
                            FavoritesManager.getInstance(context!!).addStoreSuspend(
                                if (!finalRawValue.isNullOrEmpty()) finalRawValue else finalSid ?: "",
                                context,
                                callback
                            )
                        }
                    }
                } else if ("cancel" == func) {
                    if (!LoginManager.factory.current().isLoggedIn()) {
                        context?.let {
                            LoginManager.factory.current().startLogin(it)
                        }
                    } else {
                        // Removal uses store_id first and falls back to sid, while adding a
                        // favorite prefers "value".
                        val finalId = if (storeId.isNullOrEmpty()) sid else storeId
                        CoroutineScope(Dispatchers.Main).launch {
                            FavoritesManager.getInstance(context!!).removeStoreSuspend(
                                finalId ?: "",
                                context,
                                callback
                            )
                        }
                    }
                } else if ("player" == func) {
                    // A throttled click returns from postMessage at once, so neither the player
                    // screen nor the log call happens.
                    if (ClickThrottle.instance.shouldThrottle()) return
                    val item = TrackItem()
                    // A missing sid reads as an empty string, and then "value" becomes the item
                    // id.
                    if ("" == sid) {
                        item.id = rawValue
                    } else {
                        item.id = sid
                    }
                    try {
                        if (sid != null) {
                            // Default action and label are filled in only when the message left
                            // them empty. The label joins store_id, value and the new item's title
                            // and category with underscores.
                            if (action.isNullOrEmpty()) {
                                action = "article_detail_imagename"
                            }
                            if (label.isNullOrEmpty()) {
                                label = "${storeId}_${rawValue}_${item.title}_達人_文章內頁_${item.category}"
                            }
                        }
                        val bundle = Bundle()
                        bundle.putString("action", action)
                        bundle.putString("label", label)
                        // The event name is "click_" followed by the message's tag.
                        SuperTasteApplication.getInstance().trackEvent("click_" + (tag ?: "imagename"), bundle)
                    } catch (e: Exception) {
                    }
                    val intent = Intent(context, PlayerAuthorActivity::class.java)
                    intent.putExtra("item", item)
                    NativeBannerUtils.startActivitySafe(context, intent)
                } else if ("redirect" == func) {
                    try {
                        val currentStore = store
                        if (currentStore != null) {
                            AnalyticsEvents.ArticleEvents.INSTANCE.trackStoreClick(
                                currentStore,
                                storeName,
                                storeId
                            )
                            AnalyticsEvents.ArticleEvents.logStoreDetailSelect(storeName, storeId)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("action", action)
                            bundle.putString("label", label)
                            SuperTasteApplication.getInstance().trackEvent("click_store", bundle)
                        }
                    } catch (e: Exception) {
                    }
                    // Store-page clicks post type "1" and open InfoCardContentActivity with
                    // "value" as the item link.
                    postClickCount(context, if (!storeId.isNullOrEmpty()) storeId else sid, "1")
                    val item = TrackItem()
                    item.id = if (!storeId.isNullOrEmpty()) storeId else sid
                    item.link = rawValue
                    val intent = Intent()
                    // Without a context the intent has no target class, but it is still handed to
                    // startActivitySafe.
                    if (context != null) {
                        intent.setClass(
                            context!!,
                            InfoCardContentActivity::class.java
                        )
                    }
                    intent.putExtra("item", item)
                    NativeBannerUtils.startActivitySafe(context, intent)
                } else if ("discount" == func) {
                    if (ClickThrottle.instance.shouldThrottle()) return
                    val gson = Gson()
                    var coupon: CouponData? = null
                    var couponId: String? = null
                    try {
                        // "value" is read as JSON coupon data. If parsing fails, the raw value
                        // itself becomes the coupon id.
                        coupon = gson.fromJson(rawValue, CouponData::class.java)
                        couponId = coupon?.storeId
                        // An expired coupon ends postMessage silently, with no analytics, no
                        // screen and no log call.
                        if (coupon!!.expired) {
                            return
                        }
                    } catch (e: Exception) {
                        couponId = rawValue
                    }

                    (context as Activity).runOnUiThread {
                        // Runs analytics and the coupon lookup on the UI thread, since it may show
                        // a dialog or start an activity.
                        reportCouponClick(
                            couponId,
                            storeName,
                            rawValue,
                            action,
                            label,
                            pageType,
                            sid,
                            coupon
                        )
                    }
                }
            }
            // Logs the raw message after any branch that did not return early.
            AdLogger.log("icon_save_off", data)
        } catch (e: Exception) {
            // Any exception outside the inner try blocks, including a bad JSON string, ends up
            // here and is only logged.
            AdLogger.log("Bridge", "postMessage: " + e.message)
        }
    }

    /**
     * Only logs the outcome of the click-count post. The response is never returned to the caller.
     */
    private class ClickCountCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            AdLogger.log("postClickCount", "error")
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // The body can be read only once, and reading it here consumes it.
                AdLogger.log("postClickCount", response.body?.string())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postClickCount(context: Context?, sid: String?, type: String?) {
        // The endpoint is the back_url resource followed by the post_url resource.
        val url = context?.getString(R.string.back_url) + context?.getString(R.string.post_url)
        val builder = FormBody.Builder()
        // Values are converted with toString, so a null id or type is sent as the text "null".
        builder.add("store_id", sid.toString())
        builder.add("type", type.toString())
        val body = builder.build()
        HttpClient.enqueue(url, body, ClickCountCallback())
    }

    /**
     * Records coupon analytics and then fetches the coupon by id. It shows either the fetched
     * coupon or, if nothing comes back, the one parsed from the message.
     */
    private fun reportCouponClick(
        couponId: String?,
        storeName: String?,
        rawValue: String?,
        action: String?,
        label: String?,
        pageType: String?,
        sid: String?,
        coupon: CouponData?
    ) {
        try {
            val currentStore = store
            // Without a store, analytics are sent only when the message carried an action or a
            // label.
            if (currentStore != null) {
                AnalyticsEvents.ArticleEvents.INSTANCE.trackCouponClick(
                    currentStore,
                    storeName,
                    rawValue
                )
            } else if (!action.isNullOrEmpty() || !label.isNullOrEmpty()
            ) {
                // On store pages, a parsed coupon also logs a coupon-select event and a promo
                // event when it is marked as recommended.
                if ("store_detail" == pageType) {
                    AnalyticsEvents.StoreEvents.INSTANCE.trackStoreCouponClick(
                        sid ?: "", coupon?.storeName, coupon?.storeId
                    )
                    if (coupon != null) {
                        AnalyticsEvents.CouponEvents.INSTANCE.logCouponSelect(coupon, "店家內頁")
                        if (coupon.recommended) {
                            AnalyticsEvents.tracker.trackPromo(coupon, "recommendation")
                        }
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("action", action)
                    bundle.putString("label", label)
                    SuperTasteApplication.getInstance().trackEvent("click_coupon", bundle)
                }
            }
        } catch (e: Exception) {
        }
        // Only a couponType of "1" opens the full details activity. Every other type is shown as a
        // dialog fragment. Nothing opens when the context is not an AppCompatActivity.
        val listener: (CouponData) -> Unit = { arg1 ->
            val activity = context as? AppCompatActivity
            if (activity != null) {
                if (arg1.couponType == "1") {
                    activity.startActivity(
                        CouponDetailsActivity.createIntent(
                            activity,
                            arg1
                        )
                    )
                } else {
                    CouponDetailFragment.newInstance(
                        arg1
                    ).show(activity.supportFragmentManager, null)
                }
            }
        }
        // requireNonNull throws if the provider has no client. This happens after analytics,
        // outside any try block.
        val api = CouponApi(Objects.requireNonNull(ApiClientProvider.get().client()))
        val name = context?.resources?.getString(R.string.social)
        // The request key joins the last social token, the "social" string resource and the coupon
        // id, in that order.
        val email = AppState.lastSocialToken + name + couponId
        api.post(
            email
        ) { result: Any? ->
            if (null == result) { // fall back to the coupon parsed from the message
                // When the message's value could not be parsed as a coupon, this is null and the
                // user only sees the no_coupon toast.
                val data = coupon
                if (data != null) {
                    // Only bridges built with a store log this select event. The store-page path
                    // logs its own event before the fetch.
                    if (trackingEnabled) {
                        AnalyticsEvents.CouponEvents.INSTANCE.logCouponSelect(data, "文章內頁_店家卡")
                        if (data.recommended) {
                            AnalyticsEvents.tracker.trackPromo(data, "recommendation")
                        }
                    }
                    listener.invoke(data)
                } else {
                    ToastMaker.makeText(context, R.string.no_coupon, Toast.LENGTH_LONG)
                        .show()
                }
            }
            // Only a non-null CouponData result is shown. Any other non-null result type is
            // ignored.
            if (result is CouponData) {
                if (trackingEnabled) {
                    AnalyticsEvents.CouponEvents.INSTANCE.logCouponSelect(result, "文章內頁_店家卡")
                    if (result.recommended) {
                        AnalyticsEvents.tracker.trackPromo(result, "recommendation")
                    }
                }
                listener.invoke(result)
            }
        }
    }
}
