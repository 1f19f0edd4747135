/*
 * Shows one coupon's details in a full-screen dialog, loading them through CouponDetailViewModel
 * using the coupon id passed in by newInstance. onCreateView inflates the binding, starts
 * observing the view model, registers with EventBus and wires the close, share and collect
 * buttons. When a state carrying an item arrives, loadItem merges it with the argument fallbacks
 * into mItem, fills the views, refreshes the collect button and logs a screen view. mItem is
 * assigned only in loadItem, so the close, share and collect handlers check isInitialized before
 * using it. An EventBus showAnimationDiscount event plays a logo-and-badge animation, and
 * onDestroyView unregisters and drops the binding.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.activity.content.ContentActivity
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

class CouponDetailFragment : DialogFragment() {

    /**
     * Nullable so onDestroyView can release the view hierarchy; requireBinding asserts non-null
     * and throws if called after the view is gone.
     */
    private var binding: FragmentCouponDetailBinding? = null
    /**
     * Created lazily on first access; the factory reads ARG_COUPON_ID from the arguments, so the
     * fragment must be built through newInstance or an equivalent bundle.
     */
    private val viewModel: CouponDetailViewModel by viewModels {
        createFactory()
    }
    /**
     * The merged coupon built in loadItem; reading it before the first loaded state throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItem: CouponData
    /**
     * Holds the coupon id and analytics bundle that onCollectClick reads; both are filled in
     * loadItem.
     */
    private var itemParcel: TrackItem = TrackItem()
    private var destroyed = false

    // Animation
    private var animatorSet: AnimatorSet? = null
    /**
     * Created in onCreateView and used by bindArticle to load the related article image.
     */
    private lateinit var imageTool: ImageLoader

    /**
     * The !! on the coupon id throws NullPointerException when the argument is absent, before any
     * network work starts.
     */
    private fun createFactory(): CouponDetailViewModel.CouponDetailViewModelFactory {
        val application = requireActivity().application
        val couponId = requireArguments().getString(ARG_COUPON_ID)!!

        return CouponDetailViewModel.CouponDetailViewModelFactory(application, couponId)
    }

    private fun requireBinding(): FragmentCouponDetailBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onCreateView; unregistering runs only when the bus
        // reports this fragment registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        destroyed = true
        // After this, any requireBinding call fails immediately instead of touching a detached
        // view.
        binding = null
    }

    /**
     * Stops at the first unmet condition: no mItem, not logged in (button reset and login started)
     * or no coupon id in itemParcel (button reset). Otherwise, when the button reads as checked it
     * shows a loading dialog and sends collect analytics, and in both checked states it then calls
     * removeCoupon on the view model.
     */
    private fun onCollectClick(view: View) {
        if (!this::mItem.isInitialized) return
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponFavorite(mItem)
        val loginManager = LoginManager.getInstance()
        if (!loginManager.isLoggedIn) {
            updateCollectButton(false)
            loginManager.login(requireContext())
            return
        }
        val couponId = itemParcel.id
        if (couponId == null) {
            updateCollectButton(false)
            return
        }
        if (requireBinding().collectButton.isChecked) {
            DialogUtils.showLoadingDialog(requireContext())
            SuperTasteApplication.getInstance().trackEvent("click_collect", itemParcel.gaMapP2)
            itemParcel.gaMapP2?.also {
                val label = it.getString("label")
                // The category is the label text before the first underscore, e.g. "promo_12_x"
                // gives "promo"; a missing label gives "".
                val cat = label?.split("_")?.firstOrNull() ?: ""
                AnalyticsEvents.tracker.track(cat, "promo")
            }
        }
        // Failures come back through viewModel.errors, where observeUiState inverts the button
        // state and shows a toast.
        viewModel.removeCoupon(couponId)
    }

    /**
     * Sends the coupon as plain text through the system share sheet; analytics failures are caught
     * and printed so they never block the share.
     */
    private fun onShareClick(view: View) {
        if (!this::mItem.isInitialized) return
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponShare(mItem)
        try {
            val bundle = Bundle()
            bundle.putString("content_type", "${mItem.type}_${mItem.id}_優惠內容頁")
            SuperTasteApplication.getInstance().trackEvent("share", bundle)
            AnalyticsEvents.tracker.share("promo", mItem.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
        }
        // A non-empty share URL gets from=appshare appended, e.g. "c?id=7" becomes
        // "c?id=7&from=appshare", and is placed after the share title with a blank line below; a
        // null or empty URL adds nothing.
        val shareUrl = mItem.shareUrl.orEmpty().takeIf { it.isNotEmpty() }?.let {
            Uri.parse(it)
                .buildUpon()
                .appendQueryParameter("from", "appshare")
                .build()
                .toString()
                .let { link ->
                    "${mItem.shareTitle}\n$link\n\n"
                }
        }.orEmpty()
        // The location block is included only when the location is non-null and non-empty.
        val text =
            "[${mItem.storeName}]${mItem.type}\n\n優惠時間：${mItem.dateRange}\n\n" +
                (mItem.location?.takeIf { it.isNotEmpty() }?.let { "優惠地點： ${mItem.location}\n\n" }.orEmpty()) +
                shareUrl +
                "想立即領取免費優惠嗎?快來下載食尚玩家app唷~\n${getString(R.string.deep_link_share)}"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the target app on every share.
        startActivity(Intent.createChooser(intent, getString(R.string.title_share)))
    }

    /**
     * The top-click log needs mItem, but dismiss runs even before any item has loaded.
     */
    private fun onCloseClick(view: View) {
        if (this::mItem.isInitialized) {
            AnalyticsEvents.CouponEvents.INSTANCE.logCouponTopClick("返回", mItem)
        }
        dismiss()
    }

    /**
     * Reuses the article link's listener from bindArticle, so tapping the image or the link opens
     * the same article.
     */
    private fun onDetailClick(view: View) {
        requireBinding().articleLink.callOnClick()
    }

    /**
     * Reached only through listeners set in bindArticle, which runs after loadItem has assigned
     * mItem, so the unchecked mItem reads here are initialized. It clears
     * ContentActivity.dialogShowing before opening the article.
     */
    private fun openArticle(item: ArticleItem2?, view: View) {
        ContentActivity.dialogShowing = false
        item?.also {
            AnalyticsEvents.CouponEvents.INSTANCE.logCouponStoreGuide(mItem, it)
        }
        try {
            val bundle = Bundle()
            bundle.putString("action", "coupon_detail_article")
            // Kotlin joins a null String? as "null"; title "A", name "B" and coupon id "7" give
            // "A_B_7_相關報導_優惠內容頁".
            val label = item?.title + "_" + item?.name + "_"
            bundle.putString("label", label + mItem.id + "_相關報導_優惠內容頁")
            SuperTasteApplication.getInstance().trackEvent("click_article", bundle)
        } catch (e: Exception) {
        }
        // A null item or apiUrl still starts ContentActivity, with a TrackItem whose link is null.
        val link = item?.apiUrl
        val trackItem = TrackItem()
        trackItem.setLink(link)
        val intent = Intent(context, ContentActivity::class.java)
        intent.putExtra("item", trackItem)
        startActivity(intent)
    }

    /**
     * The when branches are tested in order and only the first true one runs: loading, then
     * isError, then errorMessage, then item. A state flagged as an error that also carries an item
     * therefore shows only the error toast.
     */
    private fun handleUiState(state: CouponDetailViewModel.CouponDetailUiState) {
        when {
            state.isLoading -> DialogUtils.showLocationLoadingDialog(requireContext())
            state.isError -> {
                DialogUtils.closeLocationLoadingDialog(requireContext())
                val toast = Toast.makeText(requireContext(), getString(R.string.dialog_data_load_error), Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            state.errorMessage != null -> {
                DialogUtils.closeLocationLoadingDialog(requireContext())
                DialogUtils.showMessageToast(requireContext())
            }
            state.item != null -> {
                DialogUtils.closeLoadingDialog(requireContext())
                loadItem(state.item)
            }
        }
    }

    /**
     * EventBus delivers by this method's name and parameter type, so it must stay public and named
     * onEvent. Registration ends in onDestroyView, so requireBinding here runs while the view
     * exists.
     */
    fun onEvent(event: EventMessage) {
        if (event.type == EventMessage.EventType.showAnimationDiscount) {
            // event.data must be a Boolean for this event type; any other type throws
            // ClassCastException.
            if (event.data as Boolean) {
                playIntroAnimation(
                    requireBinding().animLayout.logoView,
                    requireBinding().animLayout.badgeView
                )
            }
        }
    }

    //////// lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must come first, because observeUiState and every later step read the binding through
        // requireBinding.
        binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than the fragment.
        observeUiState()
        // The isRegistered check keeps a recreated view from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        imageTool = ImageLoader(context)

        // Fixes the content frame to the full display size in pixels, e.g. 1080 by 2340,
        // independent of the container size.
        val screenHeight = requireBinding().root.resources.displayMetrics.heightPixels
        val screenWidth = requireBinding().root.resources.displayMetrics.widthPixels
        requireBinding().contentFrame.layoutParams =
            FrameLayout.LayoutParams(screenWidth, screenHeight)

        // Needed for the links in the HTML description to respond to taps.
        requireBinding().descriptionText.movementMethod = LinkMovementMethod.getInstance()
        requireBinding().closeButton.setOnClickListener {
            onCloseClick(it)
        }
        requireBinding().shareButton.setOnClickListener {
            onShareClick(it)
        }
        requireBinding().collectButton.setOnClickListener {
            onCollectClick(it)
        }

        setupBanner()

        return requireBinding().root
    }


    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then. A transparent background and
        // MATCH_PARENT size let the content fill the screen, with WebDialogSlideAnimation for
        // enter and exit.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                windowAnimations = R.style.WebDialogSlideAnimation
            }
            attributes = params
        }
    }

    /**
     * 將詳細資料填入畫面，並綁定相關報導
     */
    private fun bindDetail(detail: NonExclusiveCouponDetailsResponse) {
        requireBinding().titleText.text = detail.title
        // 第二字段显示日期范围
        requireBinding().categoryText.text =
            getString(R.string.discount_item_date_range).format(mItem.dateRange)

        // The text is set even for an empty location, and the next statement hides the view in
        // that case.
        requireBinding().locationText.text =
            getString(R.string.discount_item_store_location).format(detail.location)
        requireBinding().locationText.visibility =
            if (detail.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null couponContent leaves only the "活動說明：" prefix.
        requireBinding().descriptionText.text = Html.fromHtml(
            "活動說明：".plus(detail.couponContent.orEmpty())
        )

        val article = detail.relatedArticle
        // Without a related article, the image and link are hidden and no click listeners are
        // attached.
        if (article != null){
            val relatedArticle: ArticleItem2 = article.let {
                // The fourth argument (share url) is null; a null article id becomes "".
                ArticleItem2(
                    article.id ?: "",
                    article.title,
                    article.image,
                    null,
                    article.apiUrl,
                    article.category,
                    article.categoryEn
                )
            }
            bindArticle(relatedArticle)
        }else{
            binding?.articleImage?.visibility = View.GONE
            binding?.articleLink?.visibility = View.GONE
        }

    }


    /**
     * Loads the article image right away but defers building the title text until first layout,
     * because the link's width is zero before that.
     */
    private fun bindArticle(article: ArticleItem2?) {
        if (article != null) {
            imageTool.load(article.image, requireBinding().articleImage)
            val content = SpannableStringBuilder()
            // The listener removes itself on entry, so the truncation runs once per bind even
            // though global layout fires repeatedly.
            requireBinding().articleLink.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireBinding().articleLink.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val availWidth = requireBinding().articleLink.width
                    val maxLineCount = requireBinding().articleLink.maxLines
                    val textPaint = requireBinding().articleLink.paint

                    // 判斷標題是否超過最大行數
                    if (maxLineCount != -1 && textPaint.measureText(article.title + " 看全文》　") > availWidth * maxLineCount) {
                        // A null title returns without setting any link text.
                        val words = article.title?.toCharArray() ?: return
                        // 逐字累加，直到加上「…看全文》」後放不下為止
                        var lastWord = ""
                        // Keeps the longest prefix that still fits with the suffix; the first
                        // character that overflows ends the loop, so the prefix is never mid-gap.
                        for (i in words.indices) {
                            if (textPaint.measureText("$lastWord${words[i]} …看全文》　") < availWidth * maxLineCount) {
                                lastWord += words[i]
                            } else {
                                break
                            }
                        }
                        content.append(lastWord + " …看全文》")
                        // " …看全文》" is six characters, so the color span covers the space, ellipsis
                        // and label.
                        content.setSpan(
                            ForegroundColorSpan(Color.parseColor("#E61919")),
                            content.length - 6,
                            content.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        requireBinding().articleLink.text = content
                    } else {
                        content.append(article.title + " 看全文》")
                        // " 看全文》" is five characters, so the span again covers exactly the
                        // appended suffix.
                        content.setSpan(
                            ForegroundColorSpan(Color.parseColor("#E61919")),
                            content.length - 5,
                            content.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        requireBinding().articleLink.text = content
                    }
                }
            })
        }
        // These listeners are set outside the null check, so they are attached even when the
        // article is null.
        requireBinding().articleLink.setOnClickListener { view -> openArticle(article, view) }
        requireBinding().articleImage.setOnClickListener { view -> onDetailClick(view) }
    }

    /**
     * Loads a native ad only when remote config holds a non-empty unit id under the coupon-detail
     * key. The as String? cast throws if that entry holds a non-string value.
     */
    private fun setupBanner() {
        val nativeId =
            AppState.remoteConfig.adUnitIds[AppState.adUnitCouponDetail] as String?

        if (nativeId.orEmpty().isNotEmpty()) {
            val nativeAdsFactory =
                NativeAd(0, nativeId!!, AppState.adUnitCouponDetail)
            NativeBannerUtils.loadNativeIntoBinding(requireBinding().bannerContainer, nativeAdsFactory)
        }
    }

    /**
     * Needs mItem, so it runs only from loadItem; tracker exceptions are printed and swallowed.
     */
    private fun trackScreenView() {
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponFavoriteSource(mItem, null)

        try {
            val bundle = Bundle()
            bundle.putString("action", "Coupon Detail Page")
            bundle.putString("label", mItem.type + "_" + mItem.id + "_優惠內容頁")
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle)
            AnalyticsEvents.tracker.trackPageView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each field prefers the response and falls back to the newInstance arguments, e.g. a null
     * bean.id uses ARG_COUPON_ID, or "" if that is missing too.
     */
    private fun loadItem(bean: NonExclusiveCouponDetailsResponse) {
        val arguments = requireArguments()
        val dto = ModelMapper.convertOrder(bean)
        val resolved = dto.copy(
            id = bean.id ?: arguments.getString(ARG_COUPON_ID).orEmpty(),
            storeId = bean.store?.id ?: arguments.getString(ARG_STORE_ID),
            availability = bean.availability ?: arguments.getString(ARG_AVAILABILITY),
            categoryName = bean.categoryName ?: arguments.getString(ARG_CATEGORY_NAME),
            storeName = bean.mainTitle ?: arguments.getString(ARG_MAIN_TITLE),
        )
        mItem = resolved
        // Gives onCollectClick its id and analytics bundle, e.g. type "X" and id "7" give the
        // label "X_7_優惠_收藏_優惠內容頁".
        itemParcel.setId(resolved.id)
        itemParcel.setGAMapP2(
            Bundle().apply {
                putString("action", "coupon_detail_collect")
                putString("label", "${resolved.type}_${resolved.id}_優惠_收藏_優惠內容頁")
            }
        )

        // Must follow the mItem assignment, since bindDetail, refreshCollectState and
        // trackScreenView all read mItem.
        bindDetail(bean)
        refreshCollectState()
        trackScreenView()
    }

    /**
     * Reads the stored favorite flag and applies the same color and text mapping as
     * updateCollectButton.
     */
    private fun refreshCollectState() {
        val isFavorite = FavoritesManager.Companion.getInstance(requireContext())
            .isCouponFavorite(mItem.id)
        requireBinding().collectButton.isChecked = isFavorite
        requireBinding().collectButton.setTextColor(
            if (requireBinding().collectButton.isChecked)
                resources.getColor(R.color.deepskyblue)
            else resources.getColor(R.color.gold)
        )
        requireBinding().collectButton.setText(
            if (requireBinding().collectButton.isChecked) R.string.collected else R.string.onclick_collect
        )
    }

    /**
     * LiveData drives the loading, error and item states. The two flows are collected only while
     * the view is at least STARTED and restart on each start.
     */
    private fun observeUiState() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // true triggers the discount animation event and false closes the loading
                    // dialog.
                    viewModel.availability.collect { available ->
                        if (available) {
                            DialogUtils.showDiscountAnimationEvent(requireContext())
                        } else {
                            DialogUtils.closeLoadingDialog(requireContext())
                        }
                    }
                }
                launch {
                    viewModel.errors.collect {
                        // Each emitted error inverts the button's current checked state before
                        // showing the toast.
                        updateCollectButton(!requireBinding().collectButton.isChecked)
                        DialogUtils.showMessageToast(requireContext())
                    }
                }
            }
        }
    }

    // animation
    private fun playIntroAnimation(logoView: ImageView, badgeView: ImageView) {
        val displayMetrics = DisplayMetrics()
        requireBinding().root.display.getMetrics(displayMetrics)
        val distance = (displayMetrics.heightPixels * 0.5).toFloat()

        // discount logo
        val logoFadeInAnimator = ObjectAnimator.ofFloat(logoView, "alpha", 1f, 1f)
        logoFadeInAnimator.duration = 300
        val logoHorizontalAnimator = ObjectAnimator.ofFloat(logoView, "translationX", 50f, 0f)
        logoHorizontalAnimator.duration = 300
        val logoVerticalAnimator = ObjectAnimator.ofFloat(logoView, "translationY", 0f, -100f)
        logoVerticalAnimator.duration = 300
        val logoXAnimator = ObjectAnimator.ofFloat(logoView, "scaleX", 0f, 0.5f)
        logoXAnimator.duration = 300
        val logoYAnimator = ObjectAnimator.ofFloat(logoView, "scaleY", 0f, 0.5f)
        logoYAnimator.duration = 300
        val logoFadeOutAnimator = ObjectAnimator.ofFloat(logoView, "alpha", 1f, 0f)
        logoFadeOutAnimator.duration = 1100
        val logoHorizontalSlowAnimator = ObjectAnimator.ofFloat(logoView, "translationX", 0f, 0f)
        logoHorizontalSlowAnimator.duration = 1100
        val logoVerticalSlowAnimator = ObjectAnimator.ofFloat(logoView, "translationY", -100f, distance)
        logoVerticalSlowAnimator.duration = 1100
        val logoXSlowAnimator = ObjectAnimator.ofFloat(logoView, "scaleX", 0.5f, 0f)
        logoXSlowAnimator.duration = 1100
        val logoYSlowAnimator = ObjectAnimator.ofFloat(logoView, "scaleY", 0.5f, 0f)
        logoYSlowAnimator.duration = 1100

        // badge
        val badgeAlphaAnimator = ObjectAnimator.ofFloat(badgeView, "alpha", 0.1f, 0.5f, 1f)
        badgeAlphaAnimator.duration = 1100
        val badgeIntervalAnimator = ObjectAnimator.ofFloat(badgeView, "alpha", 1f, 1f)
        badgeIntervalAnimator.duration = 1100
        val badgeFadeOut = ObjectAnimator.ofFloat(badgeView, "alpha", 1f, 0f)
        badgeFadeOut.duration = 500
        // Fractions of the 500 ms shake, swinging ±10 px on X and returning to 0 at the end.
        val keyframes = arrayOf<Keyframe>(
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -10f),
            Keyframe.ofFloat(0.2f, 10f),
            Keyframe.ofFloat(0.3f, -10f),
            Keyframe.ofFloat(0.5f, 10f),
            Keyframe.ofFloat(0.7f, -10f),
            Keyframe.ofFloat(0.9f, 10f),
            Keyframe.ofFloat(1f, 0f)
        )
        val values = arrayOf(
            PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, *keyframes)
        )
        val badgeVibrate = ObjectAnimator.ofPropertyValuesHolder(badgeView, *values)
        badgeVibrate.duration = 500

        // start
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        } else {
            animatorSet!!.cancel()
            animatorSet = AnimatorSet()
        }
        // Every animator in one play(...).with(...) chain starts at the same moment.
        animatorSet!!.play(logoFadeInAnimator).with(logoVerticalAnimator)
            .with(logoXAnimator).with(logoYAnimator).with(logoHorizontalAnimator)
            .with(badgeAlphaAnimator)

        // Starts the logo's fall when the 300 ms intro phase ends.
        animatorSet!!.play(logoFadeInAnimator).before(logoVerticalSlowAnimator)
        animatorSet!!.play(logoVerticalSlowAnimator).with(logoFadeOutAnimator)
            .with(logoXSlowAnimator).with(logoYSlowAnimator)
            .with(logoHorizontalSlowAnimator)
        animatorSet!!.play(badgeVibrate).after(badgeAlphaAnimator)
        animatorSet!!.play(badgeFadeOut).after(badgeVibrate)
        // Views are shown only on start, so they stay in their previous visibility until the set
        // runs; a failed parent cast is ignored.
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                try {
                    (logoView.parent as View).visibility = View.VISIBLE
                    logoView.visibility = View.VISIBLE
                    badgeView.visibility = View.VISIBLE
                } catch (ex: Exception) {
                }
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet!!.start()
    }

    /**
     * A checked state shows deepskyblue with R.string.collected, and unchecked shows gold with
     * R.string.onclick_collect.
     */
    private fun updateCollectButton(checked: Boolean) {
        requireBinding().collectButton.isChecked = checked
        if (checked) {
            requireBinding().collectButton.setTextColor(resources.getColor(R.color.deepskyblue))
            requireBinding().collectButton.setText(R.string.collected)
        } else {
            requireBinding().collectButton.setTextColor(resources.getColor(R.color.gold))
            requireBinding().collectButton.setText(R.string.onclick_collect)
        }
    }

    /**
     * The argument keys hold list-level coupon fields so loadItem can fill gaps when the detail
     * response leaves them null.
     */
    companion object Factory {
        private const val ARG_COUPON_ID = "arg_coupon_id"
        private const val ARG_STORE_ID = "arg_store_id"
        private const val ARG_AVAILABILITY = "arg_availability"
        private const val ARG_CATEGORY_NAME = "arg_category_name"
        private const val ARG_MAIN_TITLE = "arg_main_title"

        /**
         * Stores every field as a string argument, so a null id here later makes createFactory
         * throw.
         */
        fun newInstance(item: CouponData): CouponDetailFragment {
            val fragment = CouponDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARG_COUPON_ID, item.id)
            bundle.putString(ARG_STORE_ID, item.storeId)
            bundle.putString(ARG_AVAILABILITY, item.availability)
            bundle.putString(ARG_CATEGORY_NAME, item.categoryName)
            bundle.putString(ARG_MAIN_TITLE, item.storeName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
