/*
 * Shows a detail page for one store, taken from the TrackItem in the launching intent or restored
 * from saved state. InfoCardViewModel loads a mixed item list, and onDataChanged pushes each
 * Resource it emits into the binding and a MultiTypeBindingAdapter. The adapter's ItemListener
 * routes taps by item type to other screens, analytics calls and PostMessageBridge messages. The
 * favorite checkbox is rebuilt from FavoritesManager through updateAction on resume, on login
 * change and after each successful load. EventBus delivers logo animation events only between
 * onStart and onStop.
 */
package com.valdavel.supertaste.ui.activity.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.activity.content.ContentActivity
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity
import com.valdavel.supertaste.ui.search.SearchResultActivity
import com.valdavel.supertaste.ui.webview.MyWebViewActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import com.valdavel.supertaste.widget.player.YouTubePlayerActivity

import kotlinx.coroutines.launch

import unnamed.AccountManager
import unnamed.AdLogger
import unnamed.AnalyticsEvents
import de.greenrobot.event.EventBus
import unnamed.AppState
import unnamed.ArticleDiversionManager
import unnamed.ColorIds
import unnamed.CouponData
import unnamed.CouponStubBinding
import unnamed.DataBindingComponentImpl
import unnamed.DayStubBinding
import unnamed.BridgeMessage
import unnamed.EventMessage
import unnamed.FavoritesManager
import unnamed.FilterState
import unnamed.InfoCardContentBinding
import unnamed.InfoCardViewModel
import unnamed.ItemHelper
import unnamed.ItemListener
import unnamed.LayoutIds
import unnamed.LogoAnimationActivity
import unnamed.MediaItem
import unnamed.MultiTypeBindingAdapter
import unnamed.NativeBannerUtils
import unnamed.NewsArticle
import unnamed.PostMessageBridge
import unnamed.RefreshViewHolder
import unnamed.Resource
import unnamed.ResourceIds
import unnamed.ResourceStatus
import unnamed.ToastMaker
import unnamed.TrackItem
import unnamed.UidHolder

/**
 * Also acts as the BGARefreshLayout delegate, so pull-to-refresh and load-more gestures come back
 * into onRefresh and onLoadMore.
 */
class InfoCardContentActivity : LogoAnimationActivity(), BGARefreshLayout.Delegate {

    /**
     * Created in setupAdapter. onDataChanged dereferences it with !!, so observers must be
     * attached only after setupAdapter has run.
     */
    private var adapter: MultiTypeBindingAdapter? = null
    private var binding: InfoCardContentBinding? = null
    private lateinit var dataBindingComponent: DataBindingComponent
    private var viewModel: InfoCardViewModel? = null
    /**
     * The store being shown. It is saved under "item" for recreation, and after a successful load
     * its id may be replaced by the view model's storeId.
     */
    private var currentItem: TrackItem? = null
    /**
     * Guards showPageDialogOnce. It is not written to saved state, so a recreated activity runs
     * the check again.
     */
    private var pageDialogChecked: Boolean = false
    private var refreshLayout: BGARefreshLayout? = null
    /**
     * Tag selection dialog helper, used by loadHeaderKeyword and shut in onDestroy.
     */
    private var itemHelper: ItemHelper? = null

    private val logTag = InfoCardContentActivity::class.java.simpleName

    /**
     * Held as a lambda so every caller (onResume, onLoginChanged, onDataChanged) runs the same
     * favorite refresh.
     */
    private var updateAction: () -> Unit = { refreshFavoriteState() }

    /**
     * The header and footer retry buttons both reload the whole page, not just their own section.
     */
    private fun onHeaderReloadClicked(view: View) {
        viewModel!!.refresh()
    }

    private fun onFooterReloadClicked(view: View) {
        viewModel!!.refresh()
    }

    /**
     * Called when the footer stub inflates; the retry listener can only be attached once the
     * stub's view exists.
     */
    private fun onInflateFooterStub(viewStubCompat: ViewStubCompat, view: View) {
        DataBindingUtil.bind<DayStubBinding>(view)?.retryButton?.setOnClickListener { onFooterReloadClicked(it) }
    }

    /**
     * By the time this runs, the click has already toggled the box, so isChecked holds the new
     * state. A logged-out user is reverted to unchecked and sent to login, and nothing is stored.
     * Adding a favorite is sent through PostMessageBridge, while removing one calls
     * FavoritesManager directly.
     */
    private fun onCollectClicked(item: TrackItem?, view: View) {
        val checkBox = view as CheckBox

        if (!AccountManager.instance.isLoggedIn()) {
            checkBox.isChecked = false
            checkBox.setTextColor(resources.getColor(ColorIds.collectLoginRequiredText))
            checkBox.setText(ResourceIds.collectLabel)
            AccountManager.instance.login(checkBox.context)
            return
        }
        if (checkBox.isChecked) {
            viewModel?.newsArticle?.let { article ->
                AnalyticsEvents.StoreEvents.INSTANCE.logStoreFavorite(article)
            }
            checkBox.setTextColor(resources.getColor(ColorIds.collectCheckedText))
            checkBox.setText(ResourceIds.collectedLabel)
            // storeId is passed as both the second and third fields. The label joins name and id
            // with underscores, so store "A" with id "7" yields a label that starts with "A_7_".
            PostMessageBridge(checkBox.context)
                    .postMessage(BridgeMessage("collect", viewModel?.storeId, viewModel?.storeId, "store_detail_store_collect", "${viewModel?.storeName}_${viewModel?.storeId}_收藏_店家資訊頁", viewModel?.storeName, viewModel?.storeAddress, viewModel?.storeTel, viewModel?.storeImage).uid, "store_detail")
        } else {
            checkBox.setTextColor(resources.getColor(ColorIds.collectUncheckedText))
            checkBox.setText(ResourceIds.collectLabel)
            // Removal is a suspend call, so it runs in lifecycleScope and is cancelled if the
            // activity is destroyed first. A null item id becomes an empty string.
            lifecycleScope.launch {
                FavoritesManager.getInstance(this@InfoCardContentActivity).removeStoreSuspend(item?.id ?: "", this@InfoCardContentActivity)
            }
        }
    }

    private fun onShareClicked(item: TrackItem?, view: View) {
        // Stores the phone number on the item's tag before sharing. This changes the caller's
        // object, not a copy.
        item?.tag = viewModel?.storeTel
        shareItem(item)
    }

    private fun onBackClicked(view: View) {
        AnalyticsEvents.StoreEvents.INSTANCE.logStoreBack()
        finish()
    }

    private fun onLoginChanged(isLoggedIn: Boolean?) {
        // Rebinds every visible row so views that depend on login state update, then re-reads the
        // favorite state.
        adapter?.notifyDataSetChanged()
        updateAction()
    }

    /**
     * Runs for every emission, including loading and error, so the list and count always match
     * item.data. A null list counts as 0. executePendingBindings applies the bindings at once
     * instead of on the next frame.
     */
    private fun onDataChanged(item: Resource<List<Any>>) {
        binding!!.bindResource(item)
        binding!!.setItemCount(item.data?.size ?: 0)
        adapter!!.replaceAll(item.data)
        binding!!.executePendingBindings()
        // Only SUCCESS runs the page dialog, analytics, title, id sync and favorite refresh. Any
        // other status hides the content layout.
        if (item.status === ResourceStatus.SUCCESS) {
            showPageDialogOnce()
            // Analytics failures are caught here so they cannot stop the title and content from
            // showing.
            try {
                AnalyticsEvents.StoreEvents.INSTANCE.trackStoreScreenView(viewModel?.storeId ?: "", viewModel?.storeName ?: "")
                viewModel?.newsArticle?.let { article -> AnalyticsEvents.StoreEvents.INSTANCE.logStoreScreen(article) }
                AnalyticsEvents.tracker.logScreenView(viewModel?.storeId ?: "", viewModel?.storeName ?: "")
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            binding?.toolbar?.setTitle(viewModel?.storeName)
            // A blank storeId leaves the id unchanged, while storeId "123" sets currentItem.id to
            // "123". This makes the favorite lookup just after it use the store id.
            viewModel?.storeId?.let { id -> if (!id.isBlank()) currentItem?.id = id }
            updateAction()
            binding!!.contentLayout.visibility = View.VISIBLE
        } else {
            binding!!.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Same pattern as the footer stub: the header retry button is wired only once the stub
     * inflates.
     */
    private fun onBindHeaderStubInflated(stub: ViewStubCompat, view: View) {
        DataBindingUtil.bind<CouponStubBinding>(view)?.retryButton?.setOnClickListener { onHeaderReloadClicked(it) }
    }

    private fun observeViewModel() {
        // Both observers are tied to this activity's lifecycle, so they stop on destroy and need
        // no manual removal.
        viewModel!!.itemData.observe(this, Observer { this.onDataChanged(it) })
        AppState.loginState.observe(this, Observer<Boolean> { this.onLoginChanged(it) })
    }

    private fun setupRefresh() {
        refreshLayout = binding!!.refreshLayout
        refreshLayout!!.setDelegate(this)
        // RefreshViewHolder must be set on the layout before the pull gesture can show an
        // indicator.
        val viewHolder = RefreshViewHolder(this, true)
        refreshLayout!!.setRefreshViewHolder(viewHolder)
    }

    private fun setupStubListeners() {
        binding!!.stubs.headerStub.setOnInflateListener(this::onBindHeaderStubInflated)
        binding!!.stubs.footerStub.setOnInflateListener(this::onInflateFooterStub)
    }

    private fun setupAdapter() {
        // Every row callback in the list is handled here, and most report the current storeId and
        // storeName to analytics along with their action.
        adapter = MultiTypeBindingAdapter(dataBindingComponent, object : ItemListener() {

            override fun onTagSearch(item: Any?) {
                // The item is cast to a String, which loadHeaderKeyword then compares with tag
                // indexes.
                AnalyticsEvents.StoreEvents.INSTANCE.logStoreTagClick(item as String)
                loadHeaderKeyword(item as String)
            }

            override fun onArticleDetail(item: Any?) {
                // Clears ContentActivity's static dialog flag before opening search.
                ContentActivity.dialogShowing = false
                openSearch(item as TrackItem)
            }

            override fun onItemSelect(item: Any?, position: Int) {
                // Only the row at position 0 is logged as an article collect; other positions are
                // ignored.
                if (position == 0) {
                    val article = item as TrackItem
                    AnalyticsEvents.StoreEvents.trackStoreArticleCollect(article, viewModel?.storeId ?: "")
                    viewModel?.newsArticle?.let { AnalyticsEvents.StoreEvents.INSTANCE.logStoreGuideFavorite(article, it) }
                }
            }

            override fun onItemClick(item: Any?) {
                // The branches are tested in order, so an item matched by an earlier type check
                // never reaches a later branch. A NewsArticle opens a fresh copy of this activity
                // for that store, and this one finishes.
                if (item is NewsArticle) {
                    AdLogger.log(logTag, "InfoCardBean: ${item.title}, ${item.caption}")
                    AnalyticsEvents.StoreEvents.trackHotStoreDetailClick(item, viewModel?.storeId ?: "")
                    AnalyticsEvents.StoreEvents.INSTANCE.logPopularStoreSelect(item)
                    val intent = Intent()
                    intent.setClass(this@InfoCardContentActivity, InfoCardContentActivity::class.java)
                    intent.putExtra("item", item)
                    NativeBannerUtils.startActivitySafe(this@InfoCardContentActivity, intent)
                    finish()
                } else if (item is MediaItem) {
                    AdLogger.log(logTag, "MediaBean:${item.title}, ${item.caption}")
                } else if (item is CouponData) {
                    PostMessageBridge(this@InfoCardContentActivity).postMessage(BridgeMessage("discount", item.couponId, viewModel?.storeId, "store_detail_coupon", "${item.couponTitle}_${item.code}_${viewModel?.storeId}_優惠_店家資訊頁", null, null, null, null)
                            .uid, "store_detail")
                } else if (item is FilterState) {
                    AnalyticsEvents.StoreEvents.trackStoreMapClick(item, viewModel?.storeId ?: "", viewModel?.storeName ?: "")
                    viewModel?.newsArticle?.let { AnalyticsEvents.StoreEvents.INSTANCE.logStoreMasterSelect(item, it) }
                    NativeBannerUtils.startActivitySafe(this@InfoCardContentActivity, ThematicMapDetailActivity.createIntent(this@InfoCardContentActivity, item))
                } else if (item is BridgeMessage && item.type == "url") {
                    viewModel?.newsArticle?.let { AnalyticsEvents.StoreEvents.INSTANCE.logStoreFansClick(it) }
                } else if (item is TrackItem) {
                    AdLogger.log(logTag, "BaseBean: ${item.title}, ${item.caption}")
                    AnalyticsEvents.StoreEvents.trackStoreArticleClick(item, viewModel?.storeId ?: "")
                    viewModel?.newsArticle?.let { AnalyticsEvents.StoreEvents.INSTANCE.logStoreGuideSelect(it, item) }
                    val intent = Intent()
                    intent.setClass(this@InfoCardContentActivity, ContentActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is set when opening the article screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("item", item)
                    NativeBannerUtils.startActivitySafe(this@InfoCardContentActivity, intent)
                    // Saves the article id in the menu table after launching. Any database failure
                    // is swallowed, so navigation is never affected.
                    try {
                        val dao = SuperTasteApplication.getDatabase().menuDao
                        dao.insert(UidHolder(item.id))
                    } catch (e: Exception) {
                        // recording the read article is best effort
                    }
                }
            }

            override fun onVideoClick(item: Any?) {
                // Only "yt" and "truvid" media types open a player. Any other type does nothing
                // after the cast.
                val mediaItem = item as MediaItem
                if ("yt" == mediaItem.type) {
                    Bundle()
                    AnalyticsEvents.StoreEvents.INSTANCE.trackStoreVideoPlay(viewModel?.storeId ?: "", viewModel?.storeName ?: "", mediaItem)
                    AdLogger.log(logTag, "video: ${mediaItem.videoId}")
                    val intent = Intent()
                    intent.setClass(this@InfoCardContentActivity, YouTubePlayerActivity::class.java)
                    intent.putExtra("video_id", mediaItem.videoId)
                    startActivity(intent)
                } else if ("truvid" == mediaItem.type) {
                    val intent = Intent(this@InfoCardContentActivity, MyWebViewActivity::class.java)
                    // The web view is given the live URL and an empty exclusive title.
                    intent.putExtra("INTENT_KEY_URL", mediaItem.liveUrl)
                    intent.putExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE", "")
                    startActivity(intent)
                }
            }

            override fun onFilterChanged(item: Any?) {
                // Only FilterState items are reported; other items passed here are ignored.
                if (item is FilterState) {
                    AnalyticsEvents.StoreEvents.trackStoreMapMoreClick(viewModel?.storeId
                            ?: "", viewModel?.storeName ?: "")
                }
            }
        })
        binding!!.recyclerView.adapter = adapter
        binding!!.toolbar.backButton.setOnClickListener(this::onBackClicked)
        // Clears the toolbar subtitle; the title is set later from storeName in onDataChanged.
        binding!!.toolbar.setSubtitle("")
    }

    private fun shareItem(item: TrackItem?) {
        var url = ""
        // Analytics sits in a try block, so a null item, id or view model skips tracking but still
        // opens the share sheet.
        try {
            Bundle()
            val id = item!!.id!!
            val storeName = viewModel!!.storeName
            AnalyticsEvents.StoreEvents.trackStoreShare(id, storeName ?: "")
            viewModel?.newsArticle?.let { AnalyticsEvents.StoreEvents.INSTANCE.logStoreShare(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val storeAddress = viewModel?.storeAddress
        // A link is added only for a non-blank storeAddress, with a from=share query. For example,
        // "a/b" becomes "a/b?from=share". Otherwise the text has no link.
        if (storeAddress != null && !storeAddress.isBlank()) {
            url = Uri.parse(viewModel?.storeAddress ?: "").buildUpon().appendQueryParameter("from", "share").build().toString()
        }
        // The text is the store name and link, followed by fixed promo text and the shareSuffix
        // string resource.
        intent.putExtra(Intent.EXTRA_TEXT,
                "${viewModel?.storeName} $url\n\n想找最在地的美食、最好玩的景點嗎 ? 不要錯過食尚玩家APP唷~" + getString(ResourceIds.shareSuffix))
        startActivity(Intent.createChooser(intent, getString(ResourceIds.shareChooserTitle)))
    }

    private fun bindItemActions(item: TrackItem?) {
        // The listeners capture the item passed in, not currentItem. They must be rebound whenever
        // a new item is bound.
        binding?.shareButton?.setOnClickListener { onShareClicked(item, it) }
        binding?.collectCheckBox?.setOnClickListener { onCollectClicked(item, it) }
    }

    /**
     * currentItem and viewModel.item are set before refresh, because refresh loads data for
     * viewModel.item.
     */
    private fun bindItem(item: TrackItem?) {
        currentItem = item
        viewModel!!.item = item
        viewModel!!.refresh()
        bindItemActions(item)
    }

    /**
     * Called by EventBus for posted EventMessages. The animation plays only for showAnimation
     * events whose data is true.
     */
    fun onEvent(event: EventMessage) {
        val type = event.type
        if (type === EventMessage.EventType.showAnimation) {
            if (event.data as Boolean) {
                val logoImage = binding!!.logoLayout.logoImage
                playLogoAnimation(logoImage, binding!!.logoLayout.logoBackground)
            }
        }
    }

    /**
     * Reopens the tag dialog with the view model's tags and title. It then selects the index whose
     * decimal string equals keyword: keyword "2" selects index 2, and a non-numeric keyword
     * selects nothing.
     */
    fun loadHeaderKeyword(keyword: String) {
        if (itemHelper!!.isShowing()) itemHelper!!.dismiss()
        itemHelper!!.show()
        itemHelper!!.setItems(viewModel?.tagList)
        itemHelper!!.setTitle(viewModel?.tagDialogTitle)
        val count = viewModel?.tagList?.size!!
        for (i in 0 until count) {
            if (i.toString() == keyword)
                itemHelper!!.select(i)
        }
        itemHelper!!.attach(binding?.root)
    }

    // Runs the page dialog check only once per activity.
    fun showPageDialogOnce() {
        // recordRead runs before checkPageDialog, so the check sees this read counted.
        if (!pageDialogChecked) {
            ArticleDiversionManager.getInstance().recordRead()
            ArticleDiversionManager.getInstance().checkPageDialog(this)
            pageDialogChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice. onStop unregisters, so events arrive
        // only while the activity is started.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Shuts the tag dialog, releases the adapter's bindings and cancels pending toasts so none
        // outlive the screen.
        super.onDestroy()
        itemHelper?.dismiss()
        adapter?.clearBindings()
        ToastMaker.cancelAll()
    }

    override fun onLoadMore(layout: BGARefreshLayout): Boolean {
        // Asks the view model for the next page, and new rows arrive through the itemData
        // observer. The method returns false.
        viewModel!!.loadMore()
        return false
    }

    override fun onRefresh(layout: BGARefreshLayout) {
        // endRefreshing runs right after refresh starts, so the pull indicator closes without
        // waiting for data.
        viewModel!!.refresh()
        refreshLayout!!.endRefreshing()
    }

    private fun openSearch(item: TrackItem) {
        // A null title throws inside the try and skips analytics only. Search still opens, with a
        // null keyword extra.
        try {
            AnalyticsEvents.StoreEvents.trackStoreTagSearch(item.title!!)
            AnalyticsEvents.StoreEvents.INSTANCE.logStoreTagClick(item.title!!)
        } catch (e: Exception) {
            // tracking failures do not block the search
        }
        val intent = Intent()
        intent.putExtra("keyword", item.title)
        intent.setClass(this, SearchResultActivity::class.java)
        NativeBannerUtils.startActivitySafe(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        // Rebinds this instance to the item in the new intent: it refreshes data and rewires share
        // and collect.
        super.onNewIntent(intent)
        val item = intent.getParcelableExtra<TrackItem>("item")
        bindItem(item)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under "item", the key onCreate reads first from savedInstanceState.
        outState.putParcelable("item", currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // The persistable variant saves currentItem under the same key.
        outState.putParcelable("item", currentItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code are forwarded to the tag dialog helper.
        if (requestCode == 12289) itemHelper?.onResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Saved state wins over the launching intent, so a recreated activity shows the item that
        // was last bound, including a storeId swapped in.
        currentItem = if (savedInstanceState != null) savedInstanceState.getParcelable<TrackItem>("item") else intent.getParcelableExtra("item")
        dataBindingComponent = DataBindingComponentImpl(this)
        itemHelper = ItemHelper(this)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityInfoCardContent)
        viewModel = ViewModelProviders.of(this).get(InfoCardViewModel::class.java)
        binding?.backgroundView?.setBackgroundColor(resources.getColor(ColorIds.infoCardBackground))
        // bindItem starts the load before observers exist. observeViewModel runs only after
        // setupAdapter, because onDataChanged needs a non-null adapter.
        bindItem(currentItem)
        setupAdapter()
        observeViewModel()
        setupRefresh()
        setupStubListeners()
    }

    private fun refreshFavoriteState() {
        // A null currentItem is looked up as an empty id. The checkbox state, color and label then
        // follow the same rules as onCollectClicked.
        val isCollected = FavoritesManager.getInstance(this@InfoCardContentActivity)
                .isStoreFavorite(currentItem?.id ?: "")
        binding!!.collectCheckBox.isChecked = isCollected
        if (isCollected) {
            binding!!.collectCheckBox.setTextColor(resources.getColor(ColorIds.collectCheckedText))
            binding!!.collectCheckBox.setText(ResourceIds.collectedLabel)
        } else {
            binding!!.collectCheckBox.setTextColor(resources.getColor(ColorIds.collectUncheckedText))
            binding!!.collectCheckBox.setText(ResourceIds.collectLabel)
        }
    }

    override fun onResume() {
        // Refreshes the favorite state on every resume, so changes made on other screens show when
        // the user returns.
        super.onResume()
        updateAction()
    }

}
