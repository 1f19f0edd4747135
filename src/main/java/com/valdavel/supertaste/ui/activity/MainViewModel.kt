/*
 * MainViewModel gathers the startup data for the main screen and merges it into one
 * DataLoadingState that observers read through dataState. The sources are menu, version and player
 * location resources from the repository, a remote config fetch flag, the ad dismiss state, and
 * the launch target taken from a push bundle or deep link. init queues one request on each
 * replayed SharedFlow, and startDataCollection must be called to launch the collectors that turn
 * those requests into repository LiveData on Main. handleLaunchIntent picks the launch target and
 * then sets pageReady. requestMissingData re-emits requests to retry menu or version loads that
 * have not succeeded.
 */
package com.valdavel.supertaste.ui.activity

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.valdavel.supertaste.app.SuperTasteApplication
import unnamed.RemoteConfigClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountManager
import unnamed.AdLogger
import unnamed.AnalyticsEvents
import unnamed.ApiClientProvider
import unnamed.AppExecutors
import unnamed.AppState
import unnamed.CategoryInfo
import unnamed.FavoritesManager
import unnamed.DeepLinkRepository
import unnamed.DeepLinkResult
import unnamed.ItemEntry
import unnamed.PromoTracker
import unnamed.PushItem
import unnamed.PushTypeHelper
import unnamed.RemoteConfig
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SessionInitializer
import unnamed.SuperTasteRepository
import unnamed.TrackItem

class MainViewModel(
    application: Application,
    private val repository: SuperTasteRepository,
    private val deepLinkParser: DeepLinkRepository
) : AndroidViewModel(application) {

    // 内部資料流，僅用於收集資料
    private val menuRequests = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * replay = 1 keeps the request emitted in init until startDataCollection subscribes, so that
     * early request is not lost. DROP_OLDEST means emit never suspends, and repeated requests
     * collapse into the latest one.
     */
    private val versionRequests = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // 內部資料來源
    private val menuLiveData = MutableLiveData<Resource<List<CategoryInfo>>>()
    private val versionLiveData = MutableLiveData<Resource<RemoteConfig>>()
    /**
     * Player location has no request flow, so it is loaded only when startDataCollection runs.
     */
    private val playerLocationLiveData = MutableLiveData<Resource<List<ItemEntry>>>()

    private val pageReady = MutableLiveData<Boolean>() // 通知頁面可以跳轉
    private val deepLinkOrPushLiveData = MutableLiveData<TrackItem>() // 推播發送資料
    private val remoteConfigFetched = MutableLiveData<Boolean>() // 是否取得遠端設定值。下列 dataState 包含此值。

    // 初始化資料處理邏輯（未啟動資料流，僅建立邏輯與資料來源）
    private val _dataState = MediatorLiveData<DataLoadingState>().apply {
        // The non-null initial state is required because every source below uses value?.copy. With
        // a null start those safe calls would keep the value null forever. Each source replaces
        // only its own field, so the state always holds the latest value of every source.
        value = DataLoadingState()
        addSource(menuLiveData) { menuData ->
            value = value?.copy(menuData = menuData)
        }
        addSource(versionLiveData) { versionData ->
            value = value?.copy(versionData = versionData)
        }
        // Despite the parameter name, this receives the player location Resource list.
        addSource(playerLocationLiveData) { title ->
            value = value?.copy(playerLocationData = title)
        }
        addSource(pageReady) { isProcessed ->
            value = value?.copy(isDeepLinkOrPushProcessed = isProcessed)
        }
        addSource(deepLinkOrPushLiveData) { title ->
            value = value?.copy(deepLinkOrPushData = title)
        }
        addSource(remoteConfigFetched) { isFetched ->
            value = value?.copy(isRemoteConfigFetched = isFetched)
        }
        // Only true is copied in, so once isAdLoaded is true a later false from dismissState does
        // not reset it. The cast throws at construction if dismissState is not a LiveData.
        addSource(AppState.dismissState as LiveData<Boolean>) { isLoaded ->
            if (isLoaded) {
                value = value?.copy(isAdLoaded = isLoaded)
            }
        }
    }
    /**
     * Exposes the mediator as read-only LiveData; writes happen only through the private sources.
     */
    val dataState: LiveData<DataLoadingState>
        get() = _dataState

    // 啟動資料流（開始收集資料）
    init {
        // 在 init 中直接 emit，確保只執行一次
        viewModelScope.launch {
            // 先 emit menuRequests
            menuRequests.emit(Unit)
            // 再 emit versionRequests（或按需調整順序）
            versionRequests.emit(Unit)
        }
    }

    // 獲取遠端配置
    fun fetchRemoteConfig() {
        // activate runs only after fetch succeeds, and remoteConfigFetched becomes true only when
        // that chain succeeds. On failure the flag stays unset, so isLoadingComplete keeps
        // returning false.
        val taskChain = RemoteConfigClient.getInstance()
        taskChain.fetch(0)
            .onSuccessTask { taskChain.activate() }
            .addOnSuccessListener { remoteConfigFetched.value = true }
    }

    // 啟動資料收集
    fun startDataCollection() {
        // collect menuData
        viewModelScope.launch(Dispatchers.IO) {
            // transformLatest cancels the previous emitAll when a new request arrives, so only the
            // newest repository LiveData is followed and older results stop arriving.
            menuRequests
                .transformLatest { emitAll(repository.getMenuData().asFlow()) }
                .collect { menuData ->
                    withContext(Dispatchers.Main) {
                        // LiveData.value may only be set on the main thread, hence the switch from
                        // the IO collector.
                        menuLiveData.value = menuData
                    }
                }
        }

        // collect version
        viewModelScope.launch(Dispatchers.IO) {
            versionRequests
                .transformLatest { emitAll(repository.getVersionData().asFlow()) }
                .collect { versionData ->
                    withContext(Dispatchers.Main) {
                        // The popup setting is handed to the application before versionLiveData
                        // changes, so it is in place before any observer sees SUCCESS. A null
                        // payload passes an empty string.
                        if (versionData.status == ResourceStatus.SUCCESS) {
                            SuperTasteApplication.getInstance().deliverPending(versionData.data?.admobPopupsAndroid ?: "")
                        }
                        versionLiveData.value = versionData
                    }
                }
        }

        // Collect player location data
        viewModelScope.launch(Dispatchers.IO) {
            // This is collected once per startDataCollection call, and requestMissingData cannot
            // retry it.
            repository.getPlayerLocationData()
                .asFlow()
                .collect { locationData ->
                    withContext(Dispatchers.Main) {
                        playerLocationLiveData.value = locationData
                    }
                }
        }

        // 初始化帳號 + 追蹤
        if (AccountManager.getInstance().isLoggedIn()) {
            // Favorites are refreshed only for a logged-in account.
            val collectionManager = FavoritesManager.getInstance(getApplication())
            collectionManager.refreshAll()
        }

        SessionInitializer.getInstance().init(getApplication())
    }


    // 解析 Deep Link
    fun parseDeepLink(v: Uri) {
        // Splitting the path decides the route. For example, "/food" splits into ["", "food"],
        // which has size 2 and is a category link. "/a/b" and "/food/" both give three parts, and
        // an empty path gives one part; all of these go to remote resolution.
        val scheme = v.scheme
        val path = v.path ?: ""
        val pathParts = path.split("/")

        AdLogger.debug("parserDeepLink", "scheme : $scheme, path : $path")
        Log.d("parseDeepLinkOrPush", "scheme: $scheme, path: $path")

        // 以路徑格式區分為分類 (category)
        if (pathParts.size == 2) {
            val article = TrackItem().apply {
                // For "/food" this yields a TrackItem with push type "998" and category "food". No
                // UTM tracking is done on this path.
                setPushType("998") // 分配一個獨特的值給 category
                category = pathParts[1]
            }
            deepLinkOrPushLiveData.value = article
            pageReady.value = true
            Log.d("parseDeepLinkOrPush", "分類頁")
        } else {
            Log.d("parseDeepLinkOrPush", "非分類")
            // Runs on viewModelScope's main dispatcher, so the LiveData writes below need no
            // context switch.
            viewModelScope.launch {
                val result = deepLinkParser.resolveDeepLink(v.toString())

                // 記錄Exception
                result.exceptionOrNull()?.let {
                    Log.d("parseDeepLinkOrPush", "deepLink解析失敗: ${it.message}")
                }

                // Plain let, not ?.let, so the null case reaches the branch that logs and skips
                // navigation.
                result.getOrNull().let {
                    if (it == null || it.type == DeepLinkResult.Type.UNKNOWN) {
                        Log.d("parseDeepLinkOrPush", "deepLink查無對應導頁，不導頁")
                    } else {
                        val article = TrackItem().apply {
                            deepLinkType = it.type.value
                            link = it.link
                            // An empty id leaves TrackItem's own id untouched.
                            if (it.id.isNotEmpty()) // 如果有 ID 才傳
                                id = it.id
                            contentType = "33" // Deeplink 固定傳 33
                        }
                        // UTM parameters are recorded only for links that resolved to a known
                        // type.
                        trackUtmParameters(v)
                        deepLinkOrPushLiveData.value = article
                        Log.d("parseDeepLinkOrPush", "DeepLink資料解析完成: $article")
                    }
                }
                // Set after the target, so the merged state already carries the target when the
                // ready flag turns true.
                pageReady.value = true
            }
        }
    }

    // 處理推播解析歸屬
    fun handleLaunchIntent(pushBundle: Bundle?, deepLink: Uri?) {
        // With nothing to parse the page can proceed at once, with no target.
        if (pushBundle == null && deepLink == null) {
            pageReady.value = true
            Log.d("parseDeepLinkOrPush", "no data to parse")
            return
        }
        Log.d("parseDeepLinkOrPush", "pushBundle: $pushBundle, deepLink: $deepLink")
        // A push bundle wins over a deep link. The deep link is used only when the bundle is
        // absent or parsing returns null.
        val pushArticle = parsePushBundle(pushBundle)
        if (pushArticle != null) {
            deepLinkOrPushLiveData.value = pushArticle
            pageReady.value = true
            Log.d("parseDeepLinkOrPush", "推播資料解析完成: $pushArticle")
        } else if (deepLink != null) {
            parseDeepLink(deepLink)
            Log.d("parseDeepLinkOrPush", "is deepLink")
        } else {
            // Reached when a bundle was given but yielded no item and there is no deep link.
            pageReady.value = true
        }
    }

    // 解析 Push Bundle
    fun parsePushBundle(pushBundle: Bundle?): TrackItem? {
        if (pushBundle == null) {
            Log.d("parseDeepLinkOrPush", "推播資料為空")
            return null
        }
        var baseBean: TrackItem? = null
        try {
            Log.d("parseDeepLinkOrPush", "開始解析推播資料")

            // Read before the parcelable; it decides below whether analytics are sent.
            val pushType = pushBundle.getString("INTENT_KEY_PUSH_TYPE")
            baseBean = when {
                // From TIRAMISU on, the typed getParcelable overload is used. Older versions use
                // the untyped call, which is inferred as TrackItem here.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    pushBundle.getParcelable("item", TrackItem::class.java)
                else -> pushBundle.getParcelable("item")
            }

            if (baseBean == null) {
                Log.d("parseDeepLinkOrPush", "推播資料解析失敗: BaseBean is null")
                return null
            }
            // 如果有其它須要的資料再自行新增

            // ga - detail_push
            if (pushType == null || pushType == "PUSH_SYSTEM") {
                val bundle = Bundle().apply {
                    putString("action", "detail_push_notification_content")

                    // Builds title_id_info_推播, for example title "Soup", id "12" and tracking info
                    // [x, y] give "Soup_12_y_推播". getTrackingInfo must return at least two
                    // elements; if it does not, the outer catch runs, but baseBean is already set
                    // and is still returned.
                    putString("label", String.format(
                        "%s_%s_%s_推播",
                        baseBean.titleFa,
                        baseBean.id,
                        PushTypeHelper.getTrackingInfo(baseBean.pushType)[1])
                    )
                }
                SuperTasteApplication.getInstance().trackEvent("detail_push", bundle)

                // The inner try keeps a failure in this second event from reaching the outer
                // catch.
                if (baseBean is PushItem) {
                    try {
                        // ga - push_notification
                        val bundle = Bundle().apply {
                            // Push type picks the key prefix: "1" article, "2" video, "9" coupon,
                            // any other value campaign.
                            when (baseBean.pushType) {
                                "1" -> {
                                    putString("article_title", baseBean.titleFa)
                                    putString("article_id", baseBean.id)
                                }
                                "2" -> {
                                    putString("video_title", baseBean.titleFa)
                                    putString("video_id", baseBean.id)
                                }
                                "9" -> {
                                    putString("coupon_title", baseBean.titleFa)
                                    putString("coupon_id", baseBean.id)
                                }
                                else -> {
                                    putString("campaign_title", baseBean.titleFa)
                                    putString("campaign_id", baseBean.id)
                                }
                            }
                            putString("push_date", baseBean.pushDate)
                            // Type "8" overrides the page type with "coupon_maturity"; other types
                            // use element 0 of the tracking info.
                            val indexType = when (baseBean.pushType) {
                                "8" -> "coupon_maturity"
                                else -> PushTypeHelper.getTrackingInfo(baseBean.pushType)[0]
                            }
                            putString("page_type", indexType)

                        }
                        SuperTasteApplication.getInstance().trackEvent("push_notification", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("parseDeepLinkOrPush", "推播資料解析失敗: ${e.message}")
            AdLogger.debug(this@MainViewModel.javaClass.simpleName, e.message)
        }

        // Returns the parsed item even when tracking threw after it was assigned, and null when
        // reading the parcelable failed.
        return baseBean
    }

    private fun trackUtmParameters(deepLink: Uri) {
        // 檢查 query 是否存在，且不為空
        val query = deepLink.query
        // Links without a query string skip both trackers entirely.
        if (query.isNullOrEmpty()) {
            return // 若沒有 query，直接返回，不進行追蹤
        }

        // 只有在 query 存在時，才提取 UTM 參數
        val utmSource = deepLink.getQueryParameter("utm_source")
        // Missing parameters come back null and are stored as null values in the bundle and in
        // PromoTracker.
        val utmMedium = deepLink.getQueryParameter("utm_medium")
        val utmCampaign = deepLink.getQueryParameter("utm_campaign")

        // AnalyticsEvents.tracker 紀錄
        val analyticsTracker = AnalyticsEvents.tracker
        val params = Bundle().apply {
            putString("utm_source", utmSource)
            putString("utm_medium", utmMedium)
            putString("utm_campaign", utmCampaign)
        }
        analyticsTracker.storeUtmParams(params)

        // PromoTracker 紀錄
        val promoTracker = PromoTracker
        // PromoTracker receives the same three values as the analytics bundle.
        promoTracker.setSource(utmSource)
        promoTracker.setMedium(utmMedium)
        promoTracker.setCampaign(utmCampaign)
    }

    /**
     * Each field mirrors one mediator source. The defaults, null resources and false flags, mean
     * the source has not reported yet.
     */
    data class DataLoadingState(
        val menuData: Resource<List<CategoryInfo>>? = null,
        val versionData: Resource<RemoteConfig>? = null,
        val deepLinkOrPushData: TrackItem? = null,
        val playerLocationData: Resource<List<ItemEntry>>? = null,
        val isDeepLinkOrPushProcessed: Boolean = false,
        val isRemoteConfigFetched: Boolean = false,
        val isAdLoaded: Boolean = false
    ) {

        /**
         * An ERROR resource counts as finished. For example, menu SUCCESS, version ERROR, location
         * SUCCESS, both flags true and no ad gives true, because a failed version does not wait
         * for the ad. With version SUCCESS the result stays false until isAdLoaded turns true.
         */
        fun isLoadingComplete(): Boolean {
            // 檢查 menuData, versionData, playerLocationData 是否完成
            val allDataLoaded = listOf(menuData, versionData, playerLocationData).none { !isFinished(it) }

            // 檢查 isDeepLinkOrPushProcessed, isRemoteConfigFetched, isAdLoaded
            val allFlagsTrue = isDeepLinkOrPushProcessed && isRemoteConfigFetched

            // 版本檢查成功後才顯示廣告
            val adShouldNotBlock = versionData?.status != ResourceStatus.SUCCESS || isAdLoaded

            return allDataLoaded && allFlagsTrue && adShouldNotBlock
        }

        /**
         * This check is stricter than isLoadingComplete: both menu and version must be SUCCESS,
         * not merely finished.
         */
        fun isMenuAndVersionSuccess(): Boolean {
            return menuData?.status == ResourceStatus.SUCCESS && versionData?.status == ResourceStatus.SUCCESS
        }

        private fun isFinished(data: Resource<*>?): Boolean {
            // A null resource or null status counts as unfinished; every non-LOADING status counts
            // as finished.
            return data?.status != null && data.status != ResourceStatus.LOADING
        }
    }

    /**
     * Re-emitting restarts transformLatest for that stream, replacing any request still in flight.
     * Player location is never retried here.
     */
    fun requestMissingData() {
        // 只有當資料尚未載入時才發送請求
        if (dataState.value?.menuData?.status != ResourceStatus.SUCCESS) {
            viewModelScope.launch { menuRequests.emit(Unit) }
        }
        if (dataState.value?.versionData?.status != ResourceStatus.SUCCESS) {
            viewModelScope.launch { versionRequests.emit(Unit) }
        }
    }

    // 工廠類別
    class MainViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts MainViewModel or any supertype of it; any other class falls
            // through to the exception.
            if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
                val repository = SuperTasteRepository(
                    AppExecutors.getInstance(),
                    ApiClientProvider.getInstance().apiService,
                    SuperTasteApplication.getDatabase(),
                    SuperTasteApplication.getDatabase().discountDao
                )
                val deepLinkParser = DeepLinkRepository(
                    ApiClientProvider.getInstance().deepLinkService!!
                )
                // The cast is unchecked at runtime but holds, because modelClass was just checked
                // against MainViewModel.
                @Suppress("UNCHECKED_CAST")
                return MainViewModel(
                    application, repository, deepLinkParser
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
