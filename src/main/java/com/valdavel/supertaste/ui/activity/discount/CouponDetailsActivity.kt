/*
 * Shows one coupon's details and lets the user claim, favorite, share or redeem it. A CouponData
 * from the launching intent seeds the screen, and DiscountClaimViewModel supplies the details,
 * loading and error signals, and claim results. Each details state is merged into item, rendered
 * as a RecyclerView list, and used to build section tabs that stay in step with scrolling. The
 * action button either claims through an InterstitialGate callback or opens the redemption page,
 * based on couponState. readIntentItem must run before the view model is first touched, because
 * the factory reads item.id; the EventBus registration it makes is undone in onDestroy.
 */
package com.valdavel.supertaste.ui.activity.discount

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.activity.content.ContentActivity
import com.valdavel.supertaste.ui.activity.membercoupon.CouponTab
import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import unnamed.ActivityCouponDetailsBinding
import unnamed.AnalyticsEvents
import unnamed.AppState
import unnamed.ArticleItem2
import unnamed.ColorIds
import unnamed.ContentListAdapter
import unnamed.CouponData
import unnamed.CouponDetailsBean
import unnamed.CouponDetailsUiModel
import unnamed.DialogUtils
import unnamed.EventMessage
import unnamed.FavoritesManager
import unnamed.InterstitialGate
import unnamed.ListItem
import unnamed.LoginManager
import unnamed.NativeAd
import unnamed.PromoTracker
import unnamed.SpaceItemDecoration
import unnamed.StringIds
import unnamed.TrackItem
import unnamed.ViewBindingAdapters
import java.util.Objects
import kotlin.math.abs

class CouponDetailsActivity : AppCompatActivity() {
    /**
     * The factory reads item.id, so this must not be accessed before readIntentItem assigns item;
     * the first access is in observeViewModel.
     */
    private val viewModel: DiscountClaimViewModel by viewModels { createViewModelFactory(this) }
    /**
     * The same gate instance is used by preload in onCreate, requestShow on a claim click and
     * destroy in onDestroy.
     */
    private val lazyRepository by lazy { createRepository() }
    private lateinit var binding: ActivityCouponDetailsBinding
    /**
     * Starts as the intent's parcel and is replaced by a merged copy on each bindCoupon, so share
     * text and analytics use server values where present.
     */
    private lateinit var item: CouponData
    private lateinit var couponDetailsAdapter: ContentListAdapter

    /**
     * Kept so a new reveal animation can cancel the one still running.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Cleared when scrolling selects a tab in code, so the tab listener skips its scroll and
     * analytics once; the listener sets it back to true.
     */
    private var scrollListenerEnabled = true

    /**
     * Assigned only when the details contain a related article, so readers must check
     * isInitialized.
     */
    private lateinit var discountArticle: ArticleItem2

    /**
     * bindCoupon may run on every details state, and this flag keeps the page-view events to one
     * per activity instance.
     */
    private var pageViewed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Must come first: setupViews reads item.id for the favorite state, and the view model
        // factory reads it on first access in observeViewModel.
        readIntentItem()
        binding = ActivityCouponDetailsBinding.inflate(layoutInflater)
        // The listener only captures binding, so it can be set before setContentView; it runs once
        // the root is attached.
        setupWindowInsets()
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        lazyRepository.preload()
    }

    override fun onDestroy() {
        // Registration happens in readIntentItem, and the check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Releases the gate that was preloaded in onCreate.
        lazyRepository.destroy()
        super.onDestroy()
    }

    private fun readIntentItem() {
        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // untyped call and a cast. Either way, the !! throws if the extra is missing, so launch
        // through createIntent.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_discount_bean", CouponData::class.java)!!
        } else {
            intent.getParcelableExtra<Parcelable>("extra_discount_bean")!! as CouponData
        }

        // Subscribes this activity so EventBus can call onEvent. The check prevents a second
        // registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun observeViewModel() {
        // LiveData observers bound to this activity's lifecycle: details states go to
        // handleUiState and claim outcomes go to handleEvent.
        viewModel.uiState.observe(this) { handleUiState(it) }
        viewModel.claimResult.observe(this) { handleEvent(it) }
        // The loading and error collectors are cancelled when the activity drops below STARTED and
        // are relaunched when it is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.loading.collect { handleLoading(it) } }
                launch { viewModel.errors.collect { handleError(it) } }
            }
        }
    }

    private fun setupViews() {
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnShare.setOnClickListener(::shareCoupon)
        binding.favorite.apply {
            // The first star state comes from the local favorites store keyed by item.id, before
            // any server data arrives.
            isSelected = FavoritesManager.getInstance(this@CouponDetailsActivity)
                .isCouponFavorite(item.id)
            setOnClickListener(::onFavoriteClicked)
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        couponDetailsAdapter = ContentListAdapter(::onContentEvent)
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = couponDetailsAdapter
        binding.recycler.addItemDecoration(SpaceItemDecoration())
        // The initial label and inactive background match the "upcoming" branch of
        // updateReceiveButton until the first details state replaces them.
        binding.actionButton.apply {
            text = resources.getString(StringIds.coupon_cancel)
            setBackgroundResource(ColorIds.button_inactive)
            setOnClickListener(::onReceiveClicked)
        }
    }

    private fun onBackClicked(view: View) {
        // Uses the same top-click event as the tab listener, but with a fixed label instead of a
        // tab's text.
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponTopClick("返回", item)
        finish()
    }

    private fun shareCoupon(view: View) {
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponShare(item)
        // Tracking failures are swallowed so the share sheet still opens.
        try {
            val bundle = Bundle()
            bundle.putString("content_type", "${item.title}_${item.id}_優惠內容頁")
            SuperTasteApplication.getInstance().trackEvent("share", bundle)
            PromoTracker.logShare("promo", item.title)
        } catch (e: Exception) {
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The link block is added only when shareUrl is non-empty. Uri.Builder appends
        // from=appshare, using "&" if the URL already has a query, and the share title goes above
        // the link.
        val link = (item.shareUrl ?: "").takeIf { it.isNotEmpty() }?.let { url ->
            val shareUrl = Uri.parse(url).buildUpon().appendQueryParameter("from", "appshare").build().toString()
            "${item.shareTitle}\n$shareUrl\n\n"
        } ?: ""
        // The place line is left out entirely when the address is null or empty, so no empty label
        // appears.
        val place = if (item.address.isNullOrEmpty()) "" else "優惠地點： ${item.address}\n\n"
        // Text order: bracketed store name and title, the date range, the optional place, the
        // optional link, then the fixed promotion line and the share_app_link string.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "[${item.storeName}]${item.title}\n\n優惠時間：${item.displayStartDate} ~ ${item.displayEndDate}\n\n" +
                place + link + "想立即領取免費優惠嗎?快來下載食尚玩家app唷~\n" + getString(StringIds.share_app_link)
        )
        startActivity(Intent.createChooser(intent, getString(StringIds.share_chooser_title)))
    }

    // Shows the tabs once the app bar is collapsed past half of its scroll range
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Example: totalScrollRange 200 gives half 100. Offset -150 shows the tabs at alpha 0.5,
        // offset -200 gives alpha 1.0, and offset -100 (not past half) hides them.
        val half = appBarLayout.totalScrollRange / 2.0f
        if (abs(verticalOffset) > half) {
            binding.tabs.visibility = View.VISIBLE
            binding.tabs.alpha = (abs(verticalOffset) - half) / half
            return
        }
        // INVISIBLE rather than GONE keeps the tabs' space, so the layout does not jump when they
        // appear.
        binding.tabs.visibility = View.INVISIBLE
    }

    private fun onFavoriteClicked(view: View) {
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponFavorite(item)
        // A logged-out user is sent to login, and the star is left unchanged.
        if (!LoginManager.instance().isLoggedIn) {
            LoginManager.instance().login(this)
            return
        }
        val id = item.id
        // A null or empty id stops here without toggling or calling the view model.
        if ((id ?: "").isEmpty()) {
            return
        }
        // The star flips before the request finishes; handleError flips it back when the view
        // model emits an error.
        binding.favorite.isSelected = !binding.favorite.isSelected
        if (binding.favorite.isSelected) {
            // The celebration dialog is shown only when the star has just become selected.
            DialogUtils.showDiscountAnimationEvent(this)
            try {
                val bundle = Bundle()
                bundle.putString("label", "${item.title}_${item.id}_優惠_收藏_優惠內容頁")
                PromoTracker.logEvent(item.title ?: "", "promo")
            } catch (e: Exception) {
                //Ignore
            }
        }
        // The same view model call is made whether the star was just selected or cleared.
        viewModel.redeemCode(id)
    }


    private fun onReceiveClicked(view: View) {
        // Once the coupon is claimed and not yet redeemed, the button opens the redemption page
        // instead of claiming again.
        if (viewModel.uiState.value?.data?.let { canClaim(it) } == true) {
            openDetailPage()
            return
        }

        AnalyticsEvents.CouponEvents.INSTANCE.logCouponPickup(item)
        // Only logged-in users reach the gate; everyone else is sent to login, and the claim is
        // not retried afterwards.
        if (LoginManager.instance().isLoggedIn) {
            try {
                val bundle = Bundle()
                bundle.putString("action", "coupon_receive")
                bundle.putString("label", item.title + "_" + item.id + "_優惠_領取_優惠內容頁")
                SuperTasteApplication.getInstance().trackEvent("click_coupon", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            PromoTracker.logAttempt(item, "attempt")
            // The claim goes through InterstitialGate.requestShow, and the coupon is claimed in
            // its callback.
            lazyRepository.requestShow(this) { reloadAfterClaim() }
            // Returning here keeps the login call below for logged-out users only.
            return
        }
        LoginManager.instance().login(this)
    }

    private fun reloadAfterClaim() {
        // The outcome comes back through claimResult and is handled in handleEvent.
        viewModel.claimDiscount()
    }

    private fun handleUiState(state: DiscountClaimViewModel.UiState) {
        // Branches are checked in order and only the first match runs. A loading state that also
        // carries data shows only the dialog, and a state matching none leaves the screen as it
        // is.
        when {
            state.isLoading -> {
                DialogUtils.showLoadingDialog(this)
            }

            state.isNetworkError -> {
                DialogUtils.closeLoadingDialog(this)
                Toast.makeText(applicationContext, getString(StringIds.network_error), Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

            state.errorMessage != null -> {
                DialogUtils.closeLoadingDialog(this)
                // The dialog is closed first so the toast is not hidden behind it.
                DialogUtils.showMessageToast(this)
            }

            state.data != null -> {
                DialogUtils.closeLoadingDialog(this)
                bindCoupon(state.data)
            }
        }
    }

    private fun handleLoading(loading: Boolean) {
        // Drives the same dialog as uiState.isLoading, so either source can open or close it.
        if (loading) DialogUtils.showLoadingDialog(this) else DialogUtils.closeLoadingDialog(this)
    }

    private fun handleError(e: Throwable) {
        // Any error from this flow inverts the star, undoing the optimistic toggle made in
        // onFavoriteClicked.
        binding.favorite.isSelected = !binding.favorite.isSelected
        DialogUtils.showMessageToast(this)
    }

    private fun handleEvent(event: DiscountClaimViewModel.ClaimResult?) {
        // On success the claim is marked, and the member coupon list opens on the code tab for
        // code coupons, otherwise on the available tab.
        if (event is DiscountClaimViewModel.ClaimResult.Success) {
            viewModel.markClaimed()
            val isCouponCode = viewModel.uiState.value?.data?.isCouponCode == true
            val tab = if (isCouponCode) CouponTab.COUPON_CODE else CouponTab.AVAILABLE
            startActivity(MemberCouponActivity.createIntent(this, tab))
        } else if (event is DiscountClaimViewModel.ClaimResult.NetworkError) {
            Toast.makeText(applicationContext, getString(StringIds.network_error), Toast.LENGTH_LONG).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        } else if (event is DiscountClaimViewModel.ClaimResult.Error) {
            // A server error is marked like a success, and its own message is shown. A null event
            // matches no branch.
            viewModel.markClaimed()
            Toast.makeText(applicationContext, event.message, Toast.LENGTH_LONG).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    private fun onContentEvent(event: Any?) {
        // Only store-article rows are handled; other adapter events are ignored.
        if (event is CouponDetailsBean.StoreContentBean) {
            // The flag is reset before ContentActivity is launched.
            ContentActivity.dialogShowing = false
            if (this::discountArticle.isInitialized) {
                AnalyticsEvents.CouponEvents.INSTANCE.logCouponStoreGuide(item, discountArticle)
            }
            try {
                val bundle = Bundle()
                bundle.putString("action", "coupon_detail_article")
                bundle.putString("label", event.apiUrl + "_" + event.articlesBean?.id + "_" + item.id + "_相關報導_優惠內容頁")
                SuperTasteApplication.getInstance().trackEvent("click_article", bundle)
            } catch (e: Exception) {
            }
            // ContentActivity receives the article's apiUrl wrapped in a TrackItem under the
            // "item" extra.
            val trackItem = TrackItem()
            trackItem.setLink(event.apiUrl)
            val intent = Intent(this@CouponDetailsActivity, ContentActivity::class.java)
            intent.putExtra("item", trackItem)
            startActivity(intent)
        }
    }

    private fun openDetailPage() {
        // Blocks a second tap from starting another page before finish() takes effect.
        binding.actionButton.isClickable = false
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponRedeemClick(item)
        val isCouponCode = viewModel.uiState.value?.data?.isCouponCode == true
        // Code coupons and member coupons have separate redemption screens, and both receive the
        // merged item.
        val intent = if (isCouponCode) {
            CouponCodeDetailsActivity.Companion.createIntent(this, item)
        } else {
            MemberCouponDetailsActivity.launcher.createIntent(this, item)
        }
        startActivity(intent)
        // Closing this screen means back from the redemption page skips the details.
        finish()
    }

    private fun canClaim(uiModel: CouponDetailsUiModel): Boolean {
        // True for "claimed" with isRedeemed false or null. For example, "claimed" with null gives
        // true, and "claimed" with true gives false.
        return uiModel.couponState == "claimed" && uiModel.isRedeemed != true
    }

    private fun bindCoupon(data: CouponDetailsUiModel) {
        ViewBindingAdapters.loadImage(binding.headerImage, data.image)
        val mainTitle = data.title ?: ""
        // Merge rule: a server string wins unless it is null or empty, in which case the intent
        // value stays. Dates fall back only on null.
        val title = if (mainTitle.isEmpty()) item.title else mainTitle
        val dateStart = data.dateStart?.toString() ?: item.dateStart
        val dateEnd = data.dateEnd?.toString() ?: item.dateEnd
        val couponId = data.id ?: ""
        val id = if (couponId.isEmpty()) item.id else couponId
        val dataStoreAddress = data.store?.storeAddress ?: ""
        val storeAddress = if (dataStoreAddress.isEmpty()) item.storeAddress else dataStoreAddress
        val dataLocation = data.location ?: ""
        val location = if (dataLocation.isEmpty()) item.location else dataLocation
        val dataAddress = data.store?.storeAddress ?: ""
        val address = if (dataAddress.isEmpty()) item.address else dataAddress
        val dataStoreName = data.store?.name ?: ""
        val storeName = if (dataStoreName.isEmpty()) item.storeName else dataStoreName
        val dataShareUrl = data.shareContent?.url ?: ""
        val shareUrl = if (dataShareUrl.isEmpty()) item.shareUrl else dataShareUrl
        val dataShareTitle = data.shareContent?.wording ?: ""
        val shareTitle = if (dataShareTitle.isEmpty()) item.shareTitle else dataShareTitle
        // Later share text, analytics and navigation read these merged fields. The view model was
        // already created with the intent's id.
        item = item.copy(
            id = id,
            title = title,
            storeAddress = storeAddress,
            location = location,
            address = address,
            shareUrl = shareUrl,
            shareTitle = shareTitle,
            dateStart = dateStart,
            dateEnd = dateEnd,
            storeName = storeName
        )
        val relatedArticle = data.relatedArticle
        if (relatedArticle != null) {
            // Kept for the store-guide analytics in onContentEvent.
            discountArticle = ArticleItem2(
                relatedArticle.id,
                relatedArticle.title ?: "",
                relatedArticle.image,
                null,
                relatedArticle.apiUrl,
                relatedArticle.category ?: "",
                null
            )
        }
        // Runs after the merge, so page-view labels use the server title and id.
        trackPageView()
        updateReceiveButton(data)
        val items = buildDetailItems(data)
        // The callback runs after the diff is committed, so the section indices setupTabs computes
        // match the adapter's positions.
        couponDetailsAdapter.submitList(items) {
            setupTabs(items)
        }
    }

    private fun buildDetailItems(item: CouponDetailsUiModel): List<ListItem> {
        // Row order is fixed: title, coupon content, deadline, native ad, store, event content,
        // notice, related article. Optional rows are skipped when their source is null, which
        // shifts later indices.
        val items = mutableListOf<ListItem>()
        // The title row is always added, so the list is never empty.
        items.add(CouponDetailsBean.CouponTitleBean(item.title))
        val couponContent = item.couponContent
        if (couponContent != null) {
            items.add(
                CouponDetailsBean.CouponContentBean(
                    couponContent.image,
                    getString(StringIds.details_coupon),
                    couponContent.title,
                    couponContent.description
                )
            )
        }

        val deadLine = item.deadline
        if (deadLine != null) {
            items.add(
                CouponDetailsBean.DeadLineBean(
                    getString(StringIds.details_receive_time),
                    deadLine.claimExpiration,
                    deadLine.redeemExpiration
                ).apply {
                    // The claim window takes the coupon's start and end dates as strings; a null
                    // date stays null.
                    setReceiveDateStart(item.dateStart?.toString())
                    setReceiveDateEnd(item.dateEnd?.toString())
                }
            )
        }

        // Objects.requireNonNull throws if AppState has no native ad value.
        items.add(
            NativeAd(
                0,
                Objects.requireNonNull(AppState.getAdmobNativeCouponDetail()),
                "coupon_details"
            )
        )

        val storeInfo = item.store
        if (storeInfo != null) {
            items.add(
                CouponDetailsBean.StoreInfoBean(
                    storeInfo.name,
                    storeInfo.storeAddress,
                    storeInfo.storeTel,
                    storeInfo.businessHours,
                    storeInfo.redeemableStore,
                    storeInfo.isIndependent
                )
            )
        }

        val eventContent = item.eventContent
        if (eventContent != null) {
            // Event content and notice rows use fixed string-resource headings, not server text.
            items.add(CouponDetailsBean.EventContentBean(getString(StringIds.coupon_can_use_store), eventContent.description))
        }

        val notice = item.notice
        if (notice != null) {
            items.add(CouponDetailsBean.NoticeBean(getString(StringIds.coupon_details_notice), notice.description))
        }

        val relatedArticle = item.relatedArticle
        if (relatedArticle != null) {
            // This row is what onContentEvent receives when tapped; it carries apiUrl for the
            // article launch.
            items.add(
                CouponDetailsBean.StoreContentBean(
                    "店家報導",
                    CouponDetailsBean.StoreContentBean.ArticleBean(
                        relatedArticle.title,
                        relatedArticle.image,
                        relatedArticle.id,
                        relatedArticle.category
                    ),
                    relatedArticle.apiUrl,
                    null,
                    null,
                    null
                )
            )
        }
        return items
    }

    private fun updateReceiveButton(data: CouponDetailsUiModel) {
        val button = binding.actionButton
        // Order matters. Null or "claimable" shows claim; "claimed" and not redeemed shows the
        // receive label; "claimed" and redeemed is inactive; "upcoming" is inactive; any other
        // value is shown as sold out.
        when {
            data.couponState == null || data.couponState == "claimable" -> {
                button.text = button.resources.getString(StringIds.coupon_claimable)
                button.setBackgroundResource(ColorIds.button_active)
                button.isClickable = true
            }
            canClaim(data) -> {
                button.text = button.resources.getString(StringIds.discover_receive)
                button.setBackgroundResource(ColorIds.button_active)
                button.isClickable = true
            }
            data.couponState == "claimed" -> {
                button.text = button.resources.getString(StringIds.discover_received)
                button.setBackgroundResource(ColorIds.button_inactive)
                button.isClickable = false
            }
            data.couponState == "upcoming" -> {
                button.text = button.resources.getString(StringIds.coupon_cancel)
                button.setBackgroundResource(ColorIds.button_inactive)
                button.isClickable = false
            }
            else -> {
                button.text = button.resources.getString(StringIds.coupon_sold_out)
                button.setBackgroundResource(ColorIds.button_inactive)
                button.isClickable = false
            }
        }
    }

    private fun setupTabs(items: List<ListItem>) {
        // Runs after every list submission, so earlier tabs and listeners are cleared to avoid
        // duplicates.
        binding.tabs.removeAllTabs()
        binding.tabs.clearOnTabSelectedListeners()
        // Removes every scroll listener on the recycler, not only the one added below.
        binding.recycler.clearOnScrollListeners()

        // Rows with view types 0, 5 and 6 become sections at their adapter index. For example,
        // types 0, 5 and 6 at indices 0, 6 and 7 give [(label,0),(label,6),(label,7)].
        val sections: List<Pair<CharSequence, Int>> = items.asSequence()
            .withIndex()
            .mapNotNull { (index, item) ->
                when (item.viewType) {
                    0 -> "優惠詳情" to index
                    5 -> "注意事項" to index
                    6 -> "店家報導" to index
                    else -> null
                }
            }
            .toList()

        // One tab per section, in list order, so tab index equals section index.
        sections.forEachIndexed { index, pair ->
            binding.tabs.addTab(
                binding.tabs.newTab()
                    .setText(pair.first)
            )
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Keyed by tab text; if two sections shared a label, toMap would keep the later index.
            private val positions = sections.toMap()

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (scrollListenerEnabled) {
                    val label = tab?.text
                    if (label != null) {
                        AnalyticsEvents.CouponEvents.INSTANCE.logCouponTopClick(label.toString(), item)
                    }

                    val layoutManager = binding.recycler.layoutManager as? LinearLayoutManager ?: return
                    // A label missing from the map leaves the list where it is.
                    val position = positions[tab?.text] ?: return
                    layoutManager.scrollToPositionWithOffset(position, 0)
                } else {
                    // Consumes the flag set by onSectionScrolled, so only that programmatic
                    // selection is skipped.
                    scrollListenerEnabled = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the last visible position, so a section becomes active as soon as its first
                // row enters the bottom of the screen.
                val firstVisible = cypressOnScrolled(layoutManager.findLastVisibleItemPosition(), sections)
                onSectionScrolled(firstVisible)
            }
        })
    }

    // Index of the last section whose start position has been reached by the last visible item
    private fun cypressOnScrolled(
        lastVisible: Int,
        sections: List<Pair<CharSequence, Int>>
    ): Int {
        // Trace with starts [0,6,7]: lastVisible 6 gives 1, lastVisible 3 gives 0, lastVisible 9
        // gives 2. Empty sections give 0.
        var result = 0
        sections.forEachIndexed { index, pair ->
            if (lastVisible >= pair.second) {
                result = index
            }
            // When the second section has not been reached, the result is forced back to 0.
            if(lastVisible < pair.second){
                if(index == 1){
                    result = 0
                }
            }
        }
        return result
    }

    private fun onSectionScrolled(index: Int) {
        // Selecting the already selected tab fires no onTabSelected. The flag would then stay
        // false and swallow the user's next tap.
        if (index == binding.tabs.selectedTabPosition) return
        scrollListenerEnabled = false
        binding.tabs.selectTab(binding.tabs.getTabAt(index))
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The toolbar takes the status-bar height as padding while the root keeps top 0, so
            // the header can draw behind the status bar.
            binding.toolbar.updatePadding(top = insets.top)
            view.updatePadding(
                left = insets.left,
                top = 0,
                right = insets.right,
                bottom = insets.bottom
            )
            // Consuming the insets stops child views from applying them a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun playRevealAnimation(imageView: ImageView, imageView2: ImageView) {
        val metrics = DisplayMetrics()
        binding.root.display.getMetrics(metrics)
        // The fall distance for the second phase is half the display height in pixels.
        val i = (metrics.heightPixels * 0.5).toFloat()

        // First phase, 300 ms: imageView grows from scale 0 to 0.5, rises 100 px and slides from
        // 50 px to 0, while alpha holds at 1.
        val alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 1f).apply { duration = 300 }
        val translationX = ObjectAnimator.ofFloat(imageView, "translationX", 50f, 0f).apply { duration = 300 }
        val translationY = ObjectAnimator.ofFloat(imageView, "translationY", 0f, -100f).apply { duration = 300 }
        val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 0.5f).apply { duration = 300 }
        val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 0.5f).apply { duration = 300 }

        // Second phase, 1100 ms: imageView falls from -100 px to half the screen height while
        // shrinking to 0 and fading out.
        val alpha2 = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f).apply { duration = 1100 }
        val translationX2 = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 0f).apply { duration = 1100 }
        val translationY2 = ObjectAnimator.ofFloat(imageView, "translationY", -100f, i).apply { duration = 1100 }
        val scaleX2 = ObjectAnimator.ofFloat(imageView, "scaleX", 0.5f, 0f).apply { duration = 1100 }
        val scaleY2 = ObjectAnimator.ofFloat(imageView, "scaleY", 0.5f, 0f).apply { duration = 1100 }

        // imageView2 fades in over 1100 ms, starting with the first phase.
        val alpha3 = ObjectAnimator.ofFloat(imageView2, "alpha", 0.1f, 0.5f, 1f).apply { duration = 1100 }
        val alpha4 = ObjectAnimator.ofFloat(imageView2, "alpha", 1f, 0f).apply { duration = 500 }

        // A 500 ms horizontal shake of imageView2, alternating between -10 and +10 px and ending
        // at 0.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            imageView2,
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -10f),
                Keyframe.ofFloat(0.2f, 10f),
                Keyframe.ofFloat(0.3f, -10f),
                Keyframe.ofFloat(0.5f, 10f),
                Keyframe.ofFloat(0.7f, -10f),
                Keyframe.ofFloat(0.9f, 10f),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            duration = 500
        }

        // An existing set is cancelled and replaced by a new one.
        val current = animatorSet
        if (current == null) {
            animatorSet = AnimatorSet()
        } else {
            current.cancel()
            animatorSet = AnimatorSet()
        }
        animatorSet?.apply {
            // Timeline: the first phase and the imageView2 fade start at 0; the fall runs from 300
            // to 1400 ms; the shake runs from 1100 to 1600 ms; the final fade runs from 1600 to
            // 2100 ms.
            play(alpha).with(translationY).with(scaleX).with(scaleY).with(translationX).with(alpha3)
            play(alpha).before(translationY2)
            play(translationY2).with(alpha2).with(scaleX2).with(scaleY2).with(translationX2)
            play(animator).after(alpha3)
            play(alpha4).after(animator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    try {
                        // The parent and both images are made visible when the set starts; a
                        // failed cast is ignored and the animation still runs.
                        val parent = imageView.parent as View
                        parent.visibility = View.VISIBLE
                        imageView.visibility = View.VISIBLE
                        imageView2.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        //Ignore
                    }
                }

                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    private fun trackPageView() {
        if(pageViewed) return
        pageViewed = true
        // Runs once because of the pageViewed guard, after item has been merged with server data.
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponFavoriteSource(item, null)
        try{
            val bundle = Bundle()
            bundle.putString("action", "Coupon Detail Page")
            bundle.putString("label", "${item.title}_${item.id}_優惠內容頁")
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle)
            PromoTracker.logScreen(item)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * This EventBus delivers posted EventMessage objects to public methods named onEvent on
     * subscribers registered through readIntentItem.
     */
    fun onEvent(message: EventMessage) {
        if (message.type == EventMessage.EventType.showAnimationDiscount) {
            // The event data must be a Boolean; null makes the !! throw.
            val isKeyGot = (message.data as Boolean?)!!
            if (isKeyGot) {
                // Both images come from the included overlay layout that playRevealAnimation makes
                // visible.
                val discountImage = binding.include.imageView
                val discountImage2 = binding.include.imageView2
                playRevealAnimation(discountImage, discountImage2)
            }
        }
    }

    companion object {
        /**
         * Writes the same extra key that readIntentItem requires.
         */
        fun createIntent(context: Context, data: CouponData): Intent {
            return Intent(context, CouponDetailsActivity::class.java).apply {
                putExtra("extra_discount_bean", data)
            }
        }

        /**
         * The ad unit id comes from the saved remote config; without one the gate never waits.
         * The first use is preload() in onCreate.
         */
        private fun createRepository(): InterstitialGate {
            return InterstitialGate(
                AppState.remoteConfig.adUnitIds[AppState.adUnitCouponDetail] as String?,
                1500L
            )
        }

        private fun createViewModelFactory(activity: CouponDetailsActivity): ViewModelProvider.Factory {
            // Reads activity.item.id, so it only works after readIntentItem has assigned item.
            return DiscountClaimViewModel.DiscountClaimViewModelFactory(
                activity.application,
                activity.item.id
            )
        }
    }
}
