/*
 * Keeps a local cache of favourite article, coupon and store ids in shared preferences and keeps
 * it in step with the server API. Synchronous getters read the cache directly. The refresh methods
 * replace a whole id set with the server's list, while the add and remove methods change one id on
 * the server and then patch the cached set. Each favourite type has its own mutex, so a refresh
 * and an add or remove of the same type run one at a time and never interleave their
 * read-modify-write of the cached set. Successful adds and removes are emitted on eventFlow after
 * the cache is written. Non-suspending wrappers launch the same work on an internal IO scope, and
 * a separate helper sends collect-click analytics.
 */
package unnamed

import kotlin.Result
import android.content.Context
import android.content.SharedPreferences
import android.webkit.ValueCallback
import androidx.core.content.edit
import com.valdavel.supertaste.api.ApiServiceV2
import com.valdavel.supertaste.app.SuperTasteApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The constructor is private; callers obtain the single shared instance through getInstance, so
 * every screen sees the same cache, locks, jobs and event stream.
 */
class FavoritesManager private constructor(context: Context) {

    /**
     * One preferences file holds all three id sets under separate keys, which is why
     * clearPreferences wipes every type at once.
     */
    private val prefs: SharedPreferences = context
        .getSharedPreferences("favorites_prefs", Context.MODE_PRIVATE)

    /**
     * Resolved once when the singleton is built, so every request afterwards goes through the same
     * service object.
     */
    private val api: ApiServiceV2 = ApiClientProvider.component.apiService

    companion object {
        @Volatile
        private var instance: FavoritesManager? = null

        @JvmStatic
        fun getInstance(context: Context): FavoritesManager {
            // Double-checked locking: the fast path returns without locking, and inside the lock
            // the field is checked again so two threads racing on the first call still build only
            // one manager.
            return instance ?: synchronized(this) {
                // The application context is stored rather than the caller's, so the singleton
                // does not keep an activity alive.
                instance ?: FavoritesManager(context.applicationContext).also { instance = it }
            }
        }
    }

    // ===== Locks serialising writes per favourite type =====
    private val couponMutex = Mutex()
    /**
     * Kotlin's Mutex is not reentrant, so code already holding one of these locks must not call a
     * method that takes the same lock again; each refresh and add/remove method takes its lock
     * exactly once.
     */
    private val articleMutex = Mutex()
    private val storeMutex = Mutex()

    // ===== Favourite change events =====
    private val _events = MutableSharedFlow<NetworkState>()
    /**
     * The backing flow has no replay and no buffer, so emit suspends until every current collector
     * has taken the event, and an event emitted while nobody collects is lost. Late subscribers
     * should read the id getters for current state.
     */
    val eventFlow: SharedFlow<NetworkState> = _events.asSharedFlow()

    // ===== Shared coroutine scope & refresh jobs =====
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Handles of the latest refresh per type; each refresh method cancels the previous handle
     * before launching, so rapid repeated calls leave only the newest job running. The jobs are
     * children of scope, whose SupervisorJob keeps one failing child from cancelling the others.
     */
    private var couponJob: Job? = null
    private var articleJob: Job? = null
    private var storeJob: Job? = null

    /* ---------------------------------------------------------------------
     * State queries (synchronous)
     * --------------------------------------------------------------------- */
    val articleIds: Set<String>
        get() = prefs.getStringSet("favorite_article_ids", emptySet()) ?: emptySet()

    /**
     * Each getter reads the preference afresh, so it reflects the last write. The returned set
     * must be treated as read-only, which is why the add and remove paths copy it with
     * toMutableSet before changing it.
     */
    val couponIds: Set<String>
        get() = prefs.getStringSet("favorite_coupon_ids", emptySet()) ?: emptySet()

    val storeIds: Set<String>
        get() = prefs.getStringSet("favorite_store_ids", emptySet()) ?: emptySet()

    /**
     * True only for ids in the local cache, so before the first refresh or after clearPreferences
     * this returns false for every id.
     */
    fun isArticleFavorite(id: String): Boolean = articleIds.contains(id)

    fun isCouponFavorite(id: String): Boolean = couponIds.contains(id)

    fun isStoreFavorite(id: String): Boolean = storeIds.contains(id)

    /* ---------------------------------------------------------------------
     * Analytics
     * --------------------------------------------------------------------- */
    fun trackCollect(item: TrackItem) {
        // Any exception from the branching, the tracker calls or the label parsing is caught and
        // printed, so analytics failures never reach the caller.
        try {
            var category: String? = item.keepName
            var id: String? = item.id
            // Only non-video items whose keepName is "tv" are rewritten: the category becomes
            // categoryLabel and the id becomes the article or source id of the concrete type. All
            // other items keep both values.
            if (item.keepName == "tv" && !item.isVideo) {
                category = item.categoryLabel
                id = when (item) {
                    is ArticleData -> item.articleId
                    is HomeLayoutResponse.ArticleItem -> item.articleId
                    is TalentSearchModels.Item.Entry -> item.sourceId
                    is MarkReadEvent -> item.sourceId
                    is SourceItem -> item.sourceId
                    else -> {
                        // Types not listed keep their own id, so only the category changes for
                        // them.
                        item.id
                    }
                }
            }
            // The item is mutated in place, so the rewritten keepName and id stay on the object
            // the caller passed in.
            item.keepName = category
            item.id =id
            SuperTasteApplication.getInstance().trackEvent("click_collect", item.gaMapP2)

            // Second event keyed by the first segment of the label
             val gaMapP2 = item.gaMapP2
             if (gaMapP2 != null) {
                 val label = gaMapP2.getString("label")
                 var typeSub = ""
                 if (!label.isNullOrEmpty()) {
                     // Example: label "food_list_3" splits into food, list and 3, so typeSub is
                     // "food". Trailing empty segments are dropped, so "food__" still gives
                     // "food", while a leading underscore as in "_x" gives an empty first segment.
                     val parts = label.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                     if (parts.isNotEmpty()) {
                         typeSub = parts[0]
                     }
                 }
                 // Sent only when gaMapP2 is non-null; a null or empty label still sends the
                 // event, with an empty typeSub.
                 AnalyticsEvents.tracker.track(typeSub, "article")
             }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /* ---------------------------------------------------------------------
     * Network refresh (asynchronous)
     * --------------------------------------------------------------------- */
    fun refreshAll() {
        // Launches three independent jobs that run concurrently, each holding only its own type's
        // lock, so a slow endpoint does not delay the others.
        refreshCoupons()
        refreshArticles()
        refreshStores()
    }

    fun refreshArticles() {
        articleJob?.cancel()
        // The fetch runs under articleMutex, so it waits for any article add or remove already in
        // progress before asking the server.
        articleJob = scope.launch { articleMutex.withLock {
            try {
                val response = api.getFavoriteArticleIds()
                // Success needs both a successful status and a non-null body; a successful
                // response with no body becomes a NullBodyException failure, and other statuses go
                // to ApiResponseHelper.
                val result: Result<IdList> = try {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            Result.success(body)
                        } else {
                            Result.failure(ApiException.NullBodyException("Response body is null"))
                        }
                    } else {
                        ApiResponseHelper.errorResult(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult(response, e)
                }
                // On success the cached set is replaced wholesale, not merged. parseIds drops
                // blank ids and duplicates and yields an empty set when data or ids is null, so
                // such a response empties the cache; for example, a, a blank id, a and b are
                // stored as {a, b}. A failure leaves the cache untouched and emits nothing.
                result.onSuccess { writeArticleIds(parseIds(it)) }
            } catch (e: Exception) {
                // Failed refresh keeps the cached ids
            }
        } }
    }
    fun refreshCoupons() {
        couponJob?.cancel()
        // Same flow as refreshArticles, guarded by couponMutex and written under the coupon key.
        couponJob = scope.launch { couponMutex.withLock {
            try {
                val response = api.getFavoriteCouponIds()
                val result: Result<IdList> = try {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            Result.success(body)
                        } else {
                            Result.failure(ApiException.NullBodyException("Response body is null"))
                        }
                    } else {
                        ApiResponseHelper.errorResult(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult(response, e)
                }
                result.onSuccess { writeCouponIds(parseIds(it)) }
            } catch (e: Exception) {
                // Failed refresh keeps the cached ids
            }
        } }
    }

    fun refreshStores() {
        storeJob?.cancel()
        // Same flow as refreshArticles, guarded by storeMutex and written under the store key.
        storeJob = scope.launch { storeMutex.withLock {
            try {
                val response = api.getFavoriteStoreIds()
                val result: Result<IdList> = try {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            Result.success(body)
                        } else {
                            Result.failure(ApiException.NullBodyException("Response body is null"))
                        }
                    } else {
                        ApiResponseHelper.errorResult(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult(response, e)
                }
                result.onSuccess { writeStoreIds(parseIds(it)) }
            } catch (e: Exception) {
                // Failed refresh keeps the cached ids
            }
        } }
    }

    /* ---------------------------------------------------------------------
     * Add / remove (asynchronous, emits events)
     * --------------------------------------------------------------------- */

    // Articles
    suspend fun addArticleSuspend(id: String, context: Context? = null): Result<Any> = withContext(Dispatchers.IO) {
        // The request, the cache update and the event all run under articleMutex, so an add and a
        // concurrent remove cannot both read the old set and overwrite each other's change.
        articleMutex.withLock {
            if (context != null) {
                // Dialogs appear only when a context is supplied. They open before the request,
                // and the finally block closes the loading dialog on every exit path.
                DialogUtils.showLoadingDialog(context)
                DialogUtils.showAnimationEvent(context)
            }
            try {
                try {
                    val response = api.addFavoriteArticle(id)
                    val result: Result<Any> = try {
                        if (response.isSuccessful) {
                            // A successful response with an empty body still counts as success,
                            // with Unit as the value, unlike the refresh paths, which need a body.
                            Result.success(response.body() ?: Unit)
                        } else {
                            ApiResponseHelper.errorResult(response)
                        }
                    } catch (e: Exception) {
                        ApiResponseHelper.exceptionResult(response, e)
                    }
                    if (result.isSuccess) {
                        // Adding to a set is idempotent, so re-adding a cached id rewrites the
                        // same set but still emits ArticleAdded.
                        val set = articleIds.toMutableSet().apply { add(id) }
                        writeArticleIds(set)
                        // Emitted after the write, so a collector that calls isArticleFavorite
                        // already sees the new state.
                        _events.emit(NetworkState.ArticleAdded(id))
                    } else {
                        // An unsuccessful status, or an exception while building the result, shows
                        // a toast and returns that failure unchanged.
                        context?.let { DialogUtils.showMessageToast(it) }
                    }
                    result
                } catch (e: Exception) {
                    context?.let { DialogUtils.showMessageToast(it) }
                    // Exceptions from the request itself, such as I/O errors, are turned into a
                    // failed Result through toApiException instead of being thrown to the caller.
                    Result.failure(ApiResponseHelper.toApiException(e))
                }
            } finally {
                context?.let { DialogUtils.closeLoadingDialog(it) }
            }
        }
    }

    suspend fun removeArticleSuspend(id: String, context: Context? = null): Result<Any> =
        withContext(Dispatchers.IO) {
            // Mirrors addArticleSuspend, except that no animation is shown and the id is removed;
            // removing an id that is not cached still writes the set and emits ArticleRemoved.
            articleMutex.withLock {
                if (context != null) {
                    DialogUtils.showLoadingDialog(context)
                }
                try {
                    try {
                        val response = api.removeFavoriteArticle(id)
                        val result: Result<Any> = try {
                            if (response.isSuccessful) {
                                Result.success(response.body() ?: Unit)
                            } else {
                                ApiResponseHelper.errorResult(response)
                            }
                        } catch (e: Exception) {
                            ApiResponseHelper.exceptionResult(response, e)
                        }
                        if (result.isSuccess) {
                            val set = articleIds.toMutableSet().apply { remove(id) }
                            writeArticleIds(set)
                            _events.emit(NetworkState.ArticleRemoved(id))
                        } else {
                            context?.let { DialogUtils.showMessageToast(it) }
                        }
                        result
                    } catch (e: Exception) {
                        context?.let { DialogUtils.showMessageToast(it) }
                        Result.failure(ApiResponseHelper.toApiException(e))
                    }
                } finally {
                    context?.let { DialogUtils.closeLoadingDialog(it) }
                }
            }
        }

    // Coupons
    suspend fun addCouponSuspend(id: String): Result<Any> = withContext(Dispatchers.IO) {
        // Coupon changes show no dialogs and no toasts; the caller learns the outcome only from
        // the returned Result and the event.
        couponMutex.withLock {
            try {
                val response = api.addFavoriteCoupon(id)
                val result: Result<Any> = try {
                    if (response.isSuccessful) {
                        Result.success(response.body() ?: Unit)
                    } else {
                        ApiResponseHelper.errorResult(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult(response, e)
                }
                if (result.isSuccess) {
                    val set = couponIds.toMutableSet().apply { add(id) }
                    writeCouponIds(set)
                    _events.emit(NetworkState.CouponAdded(id))
                }
                result
            } catch (e: Exception) {
                Result.failure(ApiResponseHelper.toApiException(e))
            }
        }
    }

    suspend fun removeCouponSuspend(id: String): Result<Any> = withContext(Dispatchers.IO) {
        couponMutex.withLock {
            try {
                val response = api.removeFavoriteCoupon(id)
                val result: Result<Any> = try {
                    if (response.isSuccessful) {
                        Result.success(response.body() ?: Unit)
                    } else {
                        ApiResponseHelper.errorResult(response)
                    }
                } catch (e: Exception) {
                    ApiResponseHelper.exceptionResult(response, e)
                }
                if (result.isSuccess) {
                    val set = couponIds.toMutableSet().apply { remove(id) }
                    writeCouponIds(set)
                    _events.emit(NetworkState.CouponRemoved(id))
                }
                result
            } catch (e: Exception) {
                Result.failure(ApiResponseHelper.toApiException(e))
            }
        }
    }

    // Stores
    suspend fun addStoreSuspend(id: String, context: Context?, wvCollect: ValueCallback<String>? = null): Result<Any> =
        withContext(Dispatchers.IO) {
            // Same sequence as addArticleSuspend. Here context has no default, so callers must
            // pass null explicitly to skip the dialogs.
            storeMutex.withLock {
                if (context != null) {
                    DialogUtils.showLoadingDialog(context)
                    DialogUtils.showAnimationEvent(context)
                }
                try {
                    try {
                        val response = api.addFavoriteStore(id)
                        val result: Result<Any> = try {
                            if (response.isSuccessful) {
                                Result.success(response.body() ?: Unit)
                            } else {
                                ApiResponseHelper.errorResult(response)
                            }
                        } catch (e: Exception) {
                            ApiResponseHelper.exceptionResult(response, e)
                        }
                        if (result.isSuccess) {
                            val set = storeIds.toMutableSet().apply { add(id) }
                            writeStoreIds(set)
                            _events.emit(NetworkState.StoreAdded(id))
                            // Runs only after a successful add and after the event. escapeJs
                            // doubles backslashes before escaping quotes, so the backslash it adds
                            // is not doubled again; id a'b yields collect_init('a\'b'), keeping
                            // the quote inside the literal.
                            wvCollect?.onReceiveValue("javascript:collect_init('${escapeJs(id)}')")
                        } else {
                            context?.let { DialogUtils.showMessageToast(it) }
                        }
                        result
                    } catch (e: Exception) {
                        context?.let { DialogUtils.showMessageToast(it) }
                        Result.failure(ApiResponseHelper.toApiException(e))
                    }
                } finally {
                    context?.let { DialogUtils.closeLoadingDialog(it) }
                }
            }
        }

    suspend fun removeStoreSuspend(id: String, context: Context? = null, wvCollect: ValueCallback<String>? = null): Result<Any> =
        withContext(Dispatchers.IO) {
            storeMutex.withLock {
                if (context != null) {
                    DialogUtils.showLoadingDialog(context)
                }
                try {
                    try {
                        val response = api.removeFavoriteStore(id)
                        val result: Result<Any> = try {
                            if (response.isSuccessful) {
                                Result.success(response.body() ?: Unit)
                            } else {
                                ApiResponseHelper.errorResult(response)
                            }
                        } catch (e: Exception) {
                            ApiResponseHelper.exceptionResult(response, e)
                        }
                        if (result.isSuccess) {
                            val set = storeIds.toMutableSet().apply { remove(id) }
                            writeStoreIds(set)
                            _events.emit(NetworkState.StoreRemoved(id))
                            // On a successful removal the callback receives a cancel call built
                            // the same way.
                            wvCollect?.onReceiveValue("javascript:cancel('${escapeJs(id)}')")
                        } else {
                            context?.let { DialogUtils.showMessageToast(it) }
                        }
                        result
                    } catch (e: Exception) {
                        context?.let { DialogUtils.showMessageToast(it) }
                        Result.failure(ApiResponseHelper.toApiException(e))
                    }
                } finally {
                    context?.let { DialogUtils.closeLoadingDialog(it) }
                }
            }
        }

    /* ---------------------------------------------------------------------
     * Fire-and-forget wrappers (for non-coroutine callers)
     * --------------------------------------------------------------------- */
    fun addArticle(id: String, context: Context?) {
        // Fire-and-forget: the call returns at once and the Result is discarded, so failures show
        // only as a toast, and only when a context is given.
        scope.launch {
            addArticleSuspend(id, context)
        }
    }

    fun removeArticle(id: String, context: Context?) {
        scope.launch {
            removeArticleSuspend(id, context)
        }
    }

    fun addStore(id: String, context: Context?) {
        // Passes no callback, so no JavaScript string is produced.
        addStoreWithCallback(id, context)
    }

    fun addStoreWithCallback(id: String, context: Context?, wvCollect: ValueCallback<String>? = null) {
        scope.launch {
            addStoreSuspend(id, context, wvCollect)
        }
    }

    fun removeStore(id: String, context: Context?) {
        // Passes no callback, so no JavaScript string is produced.
        removeStoreWithCallback(id, context)
    }

    fun removeStoreWithCallback(id: String, context: Context?, wvCollect: ValueCallback<String>? = null) {
        scope.launch {
            removeStoreSuspend(id, context, wvCollect)
        }
    }

    /* ---------------------------------------------------------------------
     * Internal helpers
     * --------------------------------------------------------------------- */
    private fun parseIds(response: IdList): Set<String> =
        response.data?.ids?.filterNot { it.isBlank() }?.toSet() ?: emptySet()

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")

    /**
     * The core-ktx edit helper applies by default: the in-memory value changes at once and the
     * disk write happens in the background.
     */
    private fun writeArticleIds(set: Set<String>) = prefs.edit {
        putStringSet("favorite_article_ids", set)
    }

    private fun writeCouponIds(set: Set<String>) = prefs.edit {
        putStringSet("favorite_coupon_ids", set)
    }

    private fun writeStoreIds(set: Set<String>) = prefs.edit {
        putStringSet("favorite_store_ids", set)
    }

    fun clearPreferences() {
        // Removes all three id sets together. Refresh jobs already running are not cancelled, so
        // one that finishes later writes its ids back.
        prefs.edit { clear() }
    }
}
