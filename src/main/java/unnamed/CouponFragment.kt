/*
 * Shows the user's redeemed coupons in a paged list with pull-to-refresh and a status overlay.
 * onViewCreated builds the repository and view model, then calls setupRecycler before
 * observeFooter, because observeFooter reads footerAdapter, which setupRecycler assigns. UI states
 * from the view model fill the coupon list and choose the status view. Refresh signals from the
 * activity-scoped shared view model, and pull-to-refresh, call reload. onResume sends screen-view
 * analytics.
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
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.NotificationsUiState.NotificationsErrorState
import unnamed.NotificationsUiState.NotificationsInitialState
import unnamed.NotificationsUiState.NotificationsLoadingState
import unnamed.NotificationsUiState.NotificationsOfflineState
import unnamed.NotificationsUiState.NotificationsSuccessState

class CouponFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private var binding: FragmentCouponListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView. The observers run on
     * viewLifecycleOwner, so they stop before binding is cleared.
     */
    private val vb get() = binding!!

    private lateinit var viewModel: RedeemedCouponViewModel
    private lateinit var couponAdapter: CouponAdapter
    private lateinit var footerAdapter: FooterAdapter

    // Shared with the hosting activity
    private val sharedViewModel by activityViewModels<CouponViewModel2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponListBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val apiService = ApiClientProvider.getInstance().getApiServiceV2()
        val couponRepository = CouponRepository2(apiService)
        val factory = RedeemedCouponViewModel.RedeemedCouponViewModelFactory(couponRepository, sharedViewModel)
        // ViewModelProvider returns the existing instance if there is one, so the factory, and the
        // repository built above, are only used the first time a view model is created for this
        // fragment.
        viewModel = ViewModelProvider(this, factory).get(RedeemedCouponViewModel::class.java)
        setupRecycler()
        observeFooter()
        observeViewModel()
    }

    private fun setupRecycler() = vb.recyclerView.apply {
        // Tapping a coupon does nothing, because the item callback is an empty function.
        couponAdapter = CouponAdapter(CouponStatus.REDEEMED, ::noOpAction)
        // The footer's click callback calls refreshCoupons, which asks the view model for the next
        // page, not a full reload.
        footerAdapter = FooterAdapter(FooterResIds.loadMoreFooter) { refreshCoupons() }
        adapter = ConcatAdapter(couponAdapter, footerAdapter)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(SpaceItemDecoration2(context).apply {
            setSpacing(resources.getDimension(DimenIds.listItemSpacing).toInt())
        })
        // Paging is gated by viewModel.hasMore, and the next page is requested through
        // loadMoreCoupons.
        PagingHelper.setupLoadMore(this, canLoadMore = ::canLoadMore, onLoadMore = ::loadMoreCoupons)

        vb.refreshLayout.apply {
            setDelegate(this@CouponFragment)
            setRefreshViewHolder(RefreshViewHolder(context, true))
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and start again on
            // the next start. collectLatest drops work on a state once a newer state arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collectLatest { state ->
                        when (state) {
                            is NotificationsInitialState -> vb.statusView.setState(StatusState.Hidden.INSTANCE, null)
                            is NotificationsLoadingState -> vb.statusView.setState(StatusState.Loading.INSTANCE, null)
                            is NotificationsSuccessState -> {
                                // The list is submitted before the overlay is chosen, so an empty
                                // result leaves an empty list behind the empty-coupons layout.
                                couponAdapter.submitList(state.items)
                                if (state.items.isEmpty()) {
                                    vb.statusView.setState(StatusState.Empty(LayoutIds.emptyCoupons, null), null)
                                } else {
                                    vb.statusView.setState(StatusState.Hidden.INSTANCE, null)
                                }
                            }

                            is NotificationsErrorState -> {
                                // Error and offline both clear the list. Error shows Retry, while
                                // offline shows the Error state, and both retry by calling reload.
                                couponAdapter.submitList(emptyList())
                                vb.statusView.setState(StatusState.Retry.INSTANCE) { viewModel.reload() }
                            }

                            is NotificationsOfflineState -> {
                                couponAdapter.submitList(emptyList())
                                vb.statusView.setState(StatusState.Error.INSTANCE) { viewModel.reload() }
                            }
                        }
                    }
                }


                launch {
                    // Every emission from the shared refreshFlow reloads this list, whatever value
                    // it carries.
                    sharedViewModel.refreshFlow.collect {
                        viewModel.reload()
                    }
                }
            }
        }
    }

    private fun noOpAction(coupon: Coupon) {}

    private fun refreshCoupons() = viewModel.loadMore()

    private fun canLoadMore() = viewModel.hasMore

    private fun loadMoreCoupons() = viewModel.loadMore()

    private fun observeFooter() {
        // Keeps the footer in step with paginationState for as long as the view lifecycle lasts.
        StateCollector.collectState(footerAdapter, viewLifecycleOwner, viewModel.paginationState)
    }

    /**
     * Returns false, so the refresh layout does not load more. More pages come only through
     * PagingHelper.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean = false

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Pull-to-refresh reloads both this list and the shared view model.
        viewModel.reload()
        sharedViewModel.reload()
        refreshLayout?.g()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment may outlive. Any later use of vb throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Any exception thrown while logging analytics is caught and printed, so a logging failure
        // never stops onResume.
        try {
            val oldBundle = Bundle().apply {
                putString("action", "My Receive Page_used")
                putString("label", "已使用_我的優惠")
            }
            // Two screen events are sent for each resume, one through the application's trackEvent
            // and one through the MyCouponEvents logger.
            SuperTasteApplication.getInstance()
                .trackEvent("show_screen", oldBundle)

            AnalyticsEvents.MyCouponEvents.INSTANCE.logMyCouponScreen("已使用")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
