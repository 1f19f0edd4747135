/*
 * Shows the user's saved coupons in a pull-to-refresh list, opens a tapped coupon by posting a
 * bridge message, and asks for confirmation before submitting a removal. onViewCreated builds the
 * view model, then setupRecyclerView creates both adapters before observeState starts the
 * collectors that use them. uiStateFlow drives the status layout, the more button and the bottom
 * line, while loadingStateFlow and errorEventsFlow drive a loading dialog and a toast. Coupon add
 * or remove events from FavoritesManager refresh the list at once when the fragment is started.
 * Otherwise they set needsReload so that onResume refreshes it later.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.favorite.RecommendMoreActivity
import com.valdavel.supertaste.ui.showStateTwo
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 我的收藏優惠 Fragment：
 *  - RecyclerView + FavoriteCouponAdapter + BGA swipe refresh
 *  - 監聽 FavoritesManager 事件（新增/移除後重新整理）
 *  - 若 fragment 在背景，註冊 needsReload，等回前景時再重載
 */
class CouponCollectFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume and the refresh
     * callbacks read it.
     */
    private lateinit var viewModel: FavoriteCouponsViewModel
    private lateinit var couponAdapter: FavoriteCouponAdapter
    private lateinit var bottomLineAdapter: BottomLineAdapter
    /**
     * Set when a coupon add or remove event arrives while the fragment is below STARTED. onResume
     * consumes it with a single refresh and clears it, so several background events lead to only
     * one reload.
     */
    private var needsReload = false

    /**
     * Scoped to the hosting activity and only passed into the view model factory, never read
     * directly here.
     */
    private val couponViewModel: CouponSharedViewModel by activityViewModels()
    private val gson = Gson()
    private var _binding: CouponFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every reader of binding runs inside
     * that window, including collectors tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CouponFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance itself can outlive it.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Analytics run inside try, so an exception from tracking is printed and does not skip the
        // reload check below.
        try {
            val event = Bundle()
            event.putString("action", "My Collect Page_coupon")
            event.putString("label", "收藏優惠_我的收藏")
            SuperTasteApplication.getInstance().trackEvent("show_screen", event)
            AnalyticsEvents.FavoriteEvents.INSTANCE.logFavoriteScreen("搶優惠", "coupon")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (needsReload) {
            viewModel.refresh()
            needsReload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory combines a repository over the V2 API service with the activity-shared view
        // model. Keying the provider on this fragment lets a recreated view reuse the same view
        // model.
        val factory = FavoriteCouponsViewModel.FavoriteStoreGroupsViewModelFactory(
            FavoriteRepository(ApiClientProvider.getInstance().getApiServiceV2()),
            couponViewModel
        )
        viewModel = ViewModelProvider(this, factory)[FavoriteCouponsViewModel::class.java]

        // Order matters: observeState's collectors call couponAdapter and bottomLineAdapter, which
        // setupRecyclerView creates.
        setupRecyclerView()
        observeState()
    }

    private fun setupRecyclerView() = binding.run {
        couponAdapter = FavoriteCouponAdapter({ onCouponClicked(it) }, { onCouponDeleteRequested(it) })
        bottomLineAdapter = BottomLineAdapter()
        // RecyclerView with Concat Adapter (couponAdapter + bottomLineAdapter)
        rvSearchCoupon.adapter = ConcatAdapter(couponAdapter, bottomLineAdapter)
        val layoutManager = LinearLayoutManager(rvSearchCoupon.context)
        rvSearchCoupon.layoutManager = layoutManager
        // getDimension returns pixels as a float and toInt truncates, so a 12.75px spacing becomes
        // 12.
        val divider = SpaceItemDecoration2(rvSearchCoupon.context).apply {
            setSpacing(
                rvSearchCoupon.resources
                    .getDimension(DimenIds.itemSpacing)
                    .toInt()
            )
        }
        rvSearchCoupon.addItemDecoration(divider)

        // BGA refresh
        searchBgaCoupon.setDelegate(this@CouponCollectFragment)
        // 設定 RefreshViewHolder
        val refreshViewHolder = RefreshViewHolder(searchBgaCoupon.context, true)
        // The delegate set above routes a pull-down to onBGARefreshLayoutBeginRefreshing and a
        // pull-up to onBGARefreshLayoutBeginLoadingMore.
        searchBgaCoupon.setRefreshViewHolder(refreshViewHolder)
        // 更多優惠按鈕
        btnCouponMore.setOnClickListener { onMoreClick(it) }
    }

    /**
     * Logs its own label, then opens the same recommendation page as the empty-state button.
     */
    private fun onMoreClick(view: View) {
        AnalyticsEvents.FavoriteEvents.INSTANCE.logFavoriteClick("搶優惠_下方選單_更多優惠推薦")
        startRecommendMoreActivity()
    }

    private fun observeState() {
        // 監聽 FavoritesManager 事件（新增/移除後重新整理）
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps running while the
            // view exists even in the background. That is why the fragment's lifecycle state is
            // checked before refreshing.
            FavoritesManager.getInstance(requireContext()).eventFlow
                .collect { event ->
                    when (event) {
                        is NetworkState.CouponRemoved,
                        is NetworkState.CouponAdded -> {
                            // Example: the user removes a favorite on another screen, leaving this
                            // fragment stopped. The event sets needsReload instead of refreshing,
                            // and returning to the fragment triggers onResume's refresh.
                            val inForeground =
                                lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.STARTED)
                            if (inForeground) viewModel.refresh() else needsReload = true
                        }

                        else -> Unit
                    }
                }
        }

        // repeatOnLifecycle cancels the three inner collectors when the view drops below STARTED
        // and relaunches them when it is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            // 收集 UI 狀態
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 主 UI state — 空陣列時顯示 Empty 狀態
                launch {
                    viewModel.uiStateFlow.collectLatest { ui ->
                        when (ui) {
                            is ListState.Idle -> binding.stateLayoutCoupon
                                .setState(StatusState.Hidden.INSTANCE, null)

                            is ListState.Loading -> binding.stateLayoutCoupon
                                .setState(StatusState.Loading.INSTANCE, null)

                            is ListState.Content -> {
                                // The list is submitted before the empty check, so an empty result
                                // also clears previously shown coupons.
                                couponAdapter.submitList(ui.items)
                                val isEmpty = ui.items.isEmpty()
                                if (isEmpty) {
                                    // For an empty list, the empty layout's action button is bound
                                    // to open the recommendation page, and both the more button
                                    // and the bottom line are hidden.
                                    showStateTwo(
                                        binding.stateLayoutCoupon,
                                        { bindRetryButton(it) },
                                    )
                                    binding.btnCouponMore.visibility = View.GONE
                                    bottomLineAdapter.setVisible(false)
                                } else {
                                    binding.stateLayoutCoupon.setState(StatusState.Hidden.INSTANCE, null)
                                    binding.btnCouponMore.visibility = View.VISIBLE
                                    // The bottom line appears only once the last page is reached.
                                    // With hasMore false it is shown, and with hasMore true it
                                    // stays hidden.
                                    bottomLineAdapter.setVisible(!ui.hasMore)
                                }
                            }

                            is ListState.Error -> binding.stateLayoutCoupon
                                .setState(StatusState.Retry.INSTANCE) { retryLoad() }
                        }
                    }
                }
                // loading dialog state
                launch {
                    // Each true emission shows the loading dialog and each false emission closes
                    // it.
                    viewModel.loadingStateFlow
                        .collect { show ->
                            if (show) {
                                DialogUtils.showLoadingDialog(requireContext())
                            } else {
                                DialogUtils.closeLoadingDialog(requireContext())
                            }
                        }
                }

                // error messages from vm
                launch {
                    // Each emitted error event shows one toast.
                    viewModel.errorEventsFlow.collect {
                        DialogUtils.showMessageToast(requireContext())
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------------
    // UI binding for empty-state button
    // ------------------------------------------------------------------------
    private fun bindRetryButton(view: View) {
        // Looks up the action button inside the view passed back by showStateTwo.
        val btn = view.findViewById<Button>(R.id.btnStatusAction)
        btn.setOnClickListener {
            // open recommend-more page
            onRetryClicked(it)
        }
    }

    // Retry loading by refreshing the list
    private fun retryLoad() {
        // Used by the Error state's retry action to reload through the view model.
        viewModel.refresh()
    }

    /**
     * 當使用者按下 stateLayoutCoupon 內的按鈕時呼叫，導向更多優惠推薦頁。
     */
    private fun onRetryClicked(view: View) {
        // Logs a click and opens the recommendation page rather than reloading the list.
        AnalyticsEvents.FavoriteEvents.INSTANCE.logFavoriteClick("搶優惠_中間選單_建立省錢清單")
        startRecommendMoreActivity()
    }

    private fun startRecommendMoreActivity() {
        val intentss =
            Intent(context, RecommendMoreActivity::class.java)
        val allBundle = Bundle()
        // The recommendation activity receives type "discount" as an extra.
        allBundle.putString("type", "discount")
        intentss.putExtras(allBundle)
        startActivity(intentss)
    }

    // ------------------------------------------------------------------------
    // BGA Refresh callbacks
    // ------------------------------------------------------------------------
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Only asks the view model to reload. The new items reach the list through uiStateFlow.
        viewModel.refresh()
        refreshLayout?.g()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // The next page likewise reaches the adapter through uiStateFlow.
        viewModel.loadNextPage()
        return false
    }

    // ------------------------------------------------------------------------
    // Coupon actions forwarded from adapter
    // ------------------------------------------------------------------------
    private fun onCouponClicked(coupon: CouponData) {
        sendCouponToWebView(coupon)
    }

    private fun onCouponDeleteRequested(coupon: CouponData) {
        showDeleteConfirm(coupon)
    }

    /**
     * Logs the selection to three analytics paths, then hands the coupon to the page bridge.
     * Example: a coupon titled "Latte" with id 42 is logged with label "Latte_42_我的收藏_搶優惠".
     */
    private fun sendCouponToWebView(coupon: CouponData) {
        // 紀錄優惠券點擊事件，來源為「我的收藏_搶優惠」
        AnalyticsEvents.CouponEvents.INSTANCE.logCouponSelect(coupon, "我的收藏_搶優惠")

        val application = SuperTasteApplication.getInstance()
        AnalyticsEvents.tracker.trackPromo(coupon, "recommendation")
        val analyticsBundle = Bundle()
        analyticsBundle.putString("action", "click_discount")
        analyticsBundle.putString(
            "label",
            coupon.title + "_" + coupon.id + "_我的收藏_搶優惠"
        )
        application.trackEvent("click_discount", analyticsBundle)
        val js = JsBridge(requireActivity())
        // The whole coupon is serialized with Gson and becomes the message payload, tagged with
        // type "discount" and source "my_collect_coupon".
        val location = gson.toJson(coupon)
        val lable = coupon.title + "_" + coupon.id + "_優惠_我的收藏"
        val dm = BridgeMessage("discount", location, "my_collect_coupon", lable)
        js.postMessage(dm.toMessage())
    }

    private fun showDeleteConfirm(coupon: CouponData) {
        // The dialog can be dismissed with back. Only the positive button leads to a removal.
        val builder = AlertDialog.Builder(context)
        builder
            .setMessage("確認刪除?") //设置内容
            .setCancelable(true) //设置可否返回
            .setPositiveButton("刪除") { _, _ ->
                onDeleteConfirmed(coupon)
            }
            .setNegativeButton("取消") { _, _ ->
                onDeleteCancelled()
            }
            .show()
    }

    private fun onDeleteConfirmed(
        coupon: CouponData,
    ) {
        val bundle = Bundle().apply {
            putString("action", "my_collect_cancel_coupon")
            putString("label", coupon.title + "_" + coupon.id + "_優惠_取消_我的收藏")
        }
        SuperTasteApplication.getInstance().trackEvent("click_cancel", bundle)
        // The removal is handed to the view model by coupon id. This fragment changes its list
        // only when a new UI state or a favorites event arrives.
        viewModel.submitQuery(coupon.id)
    }

    private fun onDeleteCancelled() {}
}
