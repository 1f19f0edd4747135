/*
 * Shows the signed-in user's available coupons as a paged, pull-to-refresh list, and records
 * analytics for screen views and coupon taps. onViewCreated builds a CouponCodeListViewModel from
 * CouponRepository2 and the activity-scoped CouponViewModel2, then wires the views and starts
 * collecting state. UI state from the view model drives the coupon adapter and the status overlay.
 * Paging state drives the footer. The shared view model's refreshFlow and the swipe gesture both
 * lead to viewModel.refresh(). Every binding!! access assumes it runs between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.discount.CouponCodeDetailsActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CouponListFragment2 : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * lives on.
     */
    private var binding: FragmentCouponListBinding? = null

    private lateinit var couponAdapter: CouponAdapter
    private lateinit var footerAdapter: FooterAdapter

    /**
     * Scoped to this fragment but built with the activity-scoped couponViewModel, so both share
     * the same refresh source.
     */
    private lateinit var viewModel: CouponCodeListViewModel
    private val couponViewModel: CouponViewModel2 by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The repository and factory are created fresh here, but ViewModelProvider returns the
        // existing view model if one is already stored for this fragment, so the factory only runs
        // the first time.
        val api = ApiClientProvider.getInstance().getApiServiceV2()
        val repo = CouponRepository2(api)
        val factory = CouponCodeListViewModel.Factory(repo, couponViewModel)
        viewModel = ViewModelProvider(this, factory).get(CouponCodeListViewModel::class.java)

        initViews()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! call throws, so handlers must only run while the view exists.
        binding = null
    }

    /* ------------------------------------------------------------------------------------- */
    /* init                                                                                  */
    /* ------------------------------------------------------------------------------------- */

    private fun initViews() {
        // Taps are routed to openCouponDetails.
        couponAdapter = CouponAdapter(
            type = CouponStatus.AVAILABLE,
            clickListener = ::openCouponDetails,
        )
        // Tapping the footer requests the next page, the same call PagingHelper makes on scroll.
        footerAdapter = FooterAdapter {
            viewModel.loadNextPage()
        }

        binding!!.recyclerView.apply {
            // Coupons come first and the footer is the last row, so the footer always sits below
            // the list.
            adapter = ConcatAdapter(couponAdapter, footerAdapter)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpaceItemDecoration2(context).apply {
                    setSpacing(resources.getDimension(DimenIds.item_spacing).toInt())
                }
            )

            // Scroll-based loading asks hasMoreItems before each loadNextPage, so it stops at the
            // last page.
            PagingHelper.setupLoadMore(
                recyclerView = this,
                canLoadMore = viewModel::hasMoreItems,
                onLoadMore = viewModel::loadNextPage,
            )
        }

        binding!!.refreshLayout.apply {
            setDelegate(this@CouponListFragment2)
            setRefreshViewHolder(RefreshViewHolder(context, true))
        }
    }

    /* ------------------------------------------------------------------------------------- */
    /* state                                                                                 */
    /* ------------------------------------------------------------------------------------- */

    private fun observeState() {
        // Pushes paging state to the footer, tied to the view lifecycle.
        StateCollector.collectState(
            footerAdapter,
            viewLifecycleOwner,
            viewModel.pagingFlow,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so handleUiState never
            // touches a destroyed binding.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiStateFlow.collect(::handleUiState)
                }
                launch {
                    // Each refresh signal from the shared view model reloads this list.
                    couponViewModel.refreshFlow.collect {
                        viewModel.refresh()
                    }
                }
            }
        }
    }

    /**
     * Maps every UI state to a status-overlay setting; success and failure also replace the list
     * contents.
     */
    private fun handleUiState(
        state: NotificationsUiState
    ) = when (state) {
        is NotificationsUiState.NotificationsInitialState    -> handleInitialState()
        is NotificationsUiState.NotificationsLoadingState    -> handleLoadingState()
        is NotificationsUiState.NotificationsSuccessState    -> handleSuccessState(state)
        is NotificationsUiState.NotificationsErrorState      -> handleErrorState()
        is NotificationsUiState.NotificationsOfflineState    -> handleOfflineState()
    }

    private fun handleInitialState() {
        binding!!.statusView.setState(StatusState.Hidden.INSTANCE, null)
    }

    private fun handleLoadingState() {
        binding!!.statusView.setState(StatusState.Loading.INSTANCE, null)
    }

    private fun handleSuccessState(
        state: NotificationsUiState.NotificationsSuccessState
    ) {
        couponAdapter.submitList(state.items)
        // An empty success shows the empty layout instead of a blank list.
        if (state.items.isEmpty()) {
            binding!!.statusView.setState(
                StatusState.Empty(LayoutIds.coupon_empty, null), null
            )
        } else {
            binding!!.statusView.setState(StatusState.Hidden.INSTANCE, null)
        }
    }

    private fun handleErrorState() {
        // Clearing the list keeps stale coupons from showing behind the retry overlay.
        couponAdapter.submitList(emptyList())
        binding!!.statusView.setState(
            StatusState.Retry.INSTANCE,
            ::refreshAfterError
        )
    }

    /**
     * Offline uses the Error overlay with its own refresh callback, unlike the Retry overlay used
     * for errors.
     */
    private fun handleOfflineState() {
        couponAdapter.submitList(emptyList())
        binding!!.statusView.setState(
            StatusState.Error.INSTANCE,
            ::refreshAfterEmpty
        )
    }

    /**
     * Both callbacks simply reload page data through the view model.
     */
    private fun refreshAfterEmpty() = viewModel.refresh()

    private fun refreshAfterError() = viewModel.refresh()

    /**
     * Always returns false; paging is handled by PagingHelper and the footer, not by the refresh
     * layout.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(bgaRefreshLayout: BGARefreshLayout?): Boolean {
        return false
    }

    /**
     * A swipe reloads both this list and the shared view model.
     */
    override fun onBGARefreshLayoutBeginRefreshing(bgaRefreshLayout: BGARefreshLayout?) {
        viewModel.refresh()
        couponViewModel.reload()

        bgaRefreshLayout?.g()
    }

    /* ------------------------------------------------------------------------------------- */
    /* callback                                                                              */
    /* ------------------------------------------------------------------------------------- */

    fun openCouponDetails(coupon: Coupon) {
        // Tracking failures are caught and printed, so they never prevent opening the details
        // screen.
        try {
            SuperTasteApplication.getInstance().trackEvent(
                "click_coupon",
                Bundle().apply {
                    putString("action", "my receive_discount")
                    // For a coupon titled "A" with id 7, the label becomes "A_7_優惠_我的優惠".
                    putString("label", String.format("%s_%s_優惠_我的優惠", coupon.couponTitle, coupon.id))
                },
            )
            // The label above, this event and the details intent all use coupon.id.
            AnalyticsEvents.MyCouponEvents.INSTANCE.logCouponListSelect(
                /* coupon = */ ModelMapper.newRecord(coupon.id, coupon.exchange == "1"),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The record is built again here, outside the try. The flag is true only when exchange is
        // exactly "1"; "0" or null give false.
        startActivity(
            CouponCodeDetailsActivity.Companion.createIntent(
                requireContext(),
                ModelMapper.newRecord(coupon.id, coupon.exchange == "1"),
            )
        )
    }

    /**
     * Fires the screen-view events on every resume, including returning from the details screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            SuperTasteApplication.getInstance().trackEvent(
                "show_screen",
                Bundle().apply {
                    putString("action", "My Receive Page_discount")
                    putString("label", "優惠碼_我的優惠")
                },
            )
            AnalyticsEvents.MyCouponEvents.INSTANCE.logMyCouponScreen(
                /* screenName = */ "優惠碼",
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
