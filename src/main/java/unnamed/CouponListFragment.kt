/*
 * Shows the available coupons in a pull-to-refresh RecyclerView, with a footer row for paging and
 * a status view for the loading, empty, retry and error states. onViewCreated builds a
 * fragment-scoped AvailableCouponsViewModel from a repository and the activity-scoped shared view
 * model. It then calls setupViews before bindFooterState, because the collectors started there use
 * footerAdapter and couponAdapter. The pull gesture, the shared refreshFlow and the status view's
 * retry actions each call viewModel.refresh(), while scroll paging and the footer's click call
 * loadMore(). Tapping a coupon logs analytics and opens its details screen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.discount.MemberCouponDetailsActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CouponListFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * The backing field is cleared in onDestroyView, so reading binding outside the view's
     * lifetime throws.
     */
    private var _binding: FragmentCouponListBinding? = null
    private val binding: FragmentCouponListBinding
        get() = _binding!!
    /**
     * This is scoped to the hosting activity, so other fragments in that activity get the same
     * instance and the same refreshFlow.
     */
    private val sharedViewModel: CouponViewModel2 by activityViewModels()
    /**
     * This is assigned in onViewCreated through a factory, because it needs the repository and the
     * shared view model as constructor arguments.
     */
    private lateinit var viewModel: AvailableCouponsViewModel
    private lateinit var couponAdapter: CouponAdapter
    private lateinit var footerAdapter: FooterAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCouponListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the details screen logs the screen view
        // again.
        trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val repository = CouponRepository2(ApiClientProvider.getInstance().getApiServiceV2())
        // ViewModelProvider returns the existing instance when the view is recreated, so the
        // factory's arguments are used only the first time.
        viewModel =
            ViewModelProvider(
                this,
                AvailableCouponsViewModel.AvailableCouponsViewModelFactory(repository, sharedViewModel),
            ).get(AvailableCouponsViewModel::class.java)

        setupViews()
        bindFooterState()
    }

    private fun setupViews() {
        couponAdapter =
            CouponAdapter(CouponStatus.AVAILABLE) { coupon ->
                openCouponDetails(coupon)
            }
        footerAdapter =
            FooterAdapter {
                refreshCoupons()
            }

        // ConcatAdapter puts the coupon rows first and the footer rows after them in a single
        // list.
        binding.recyclerView.adapter =
            ConcatAdapter(
                couponAdapter,
                footerAdapter,
            )
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        val spec = SpaceItemDecoration2(binding.recyclerView.context)
        spec.setSpacing(binding.recyclerView.resources.getDimension(DimenRes.itemSpacing).toInt())
        binding.recyclerView.addItemDecoration(spec)
        // Paging near the end of the list goes through canLoadMore, which defers to
        // viewModel.hasMore(), and through reloadCoupons.
        PagingHelper.setupLoadMore(
            binding.recyclerView,
            canLoadMore = ::canLoadMore,
            onLoadMore = ::reloadCoupons,
        )

        binding.refreshLayout.setDelegate(this)
        binding.refreshLayout.setRefreshViewHolder(RefreshViewHolder(binding.refreshLayout.context, true))
    }

    private fun bindFooterState() {
        // The footer adapter follows loadMoreState for as long as the view lives.
        StateCollector.collectState(footerAdapter, viewLifecycleOwner, viewModel.loadMoreState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and restart when it
            // returns, so no state is rendered onto a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // If a newer state arrives, collectLatest cancels any handleState call that is
                    // still running.
                    viewModel.state.collectLatest { state ->
                        handleState(state)
                    }
                }

                // Reload this list whenever the shared view model signals a refresh
                launch {
                    sharedViewModel.refreshFlow.collect {
                        viewModel.refresh()
                    }
                }
            }
        }
    }

    /**
     * The footer's click loads the next page, the same as scroll paging, rather than refreshing
     * the whole list.
     */
    private fun refreshCoupons() {
        viewModel.loadMore()
    }

    private fun canLoadMore(): Boolean = viewModel.hasMore()

    private fun reloadCoupons() {
        viewModel.loadMore()
    }

    private fun trackScreenView() {
        try {
            val params = Bundle()
            params.putString("action", "My Receive Page_unused")
            params.putString("label", "未使用_我的優惠")
            SuperTasteApplication.getInstance().trackEvent("show_screen", params)
            AnalyticsEvents.MyCouponEvents.INSTANCE.logMyCouponScreen("未使用")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every UI state is mapped onto the status view. For example, a success with 0 items submits
     * an empty list and shows the empty-coupon layout, while a success with 3 items shows the rows
     * and hides the status view.
     */
    private fun handleState(state: NotificationsUiState) {
        when (state) {
            is NotificationsUiState.NotificationsInitialState -> {
                binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
            }

            is NotificationsUiState.NotificationsLoadingState -> {
                binding.statusView.setState(StatusState.Loading.INSTANCE, null)
            }

            is NotificationsUiState.NotificationsSuccessState -> {
                couponAdapter.submitList(state.items)
                if (state.items.isEmpty()) {
                    binding.statusView.setState(
                        StatusState.Empty(
                            LayoutIds.emptyCoupon,
                            null,
                        ),
                        null,
                    )
                } else {
                    binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                }
            }

            is NotificationsUiState.NotificationsErrorState -> {
                // The list is cleared so the retry view is not shown on top of stale coupons.
                couponAdapter.submitList(emptyList())
                binding.statusView.setState(StatusState.Retry.INSTANCE) {
                    retryCoupons()
                }
            }

            is NotificationsUiState.NotificationsOfflineState -> {
                couponAdapter.submitList(emptyList())
                // The offline case shows the Error state, but its action does the same refresh as
                // the retry case.
                binding.statusView.setState(StatusState.Error.INSTANCE) {
                    retryLoading()
                }
            }
        }
    }

    private fun retryCoupons() {
        viewModel.refresh()
    }

    private fun retryLoading() {
        viewModel.refresh()
    }

    /**
     * This always returns false, leaving paging to the RecyclerView setup in setupViews.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean = false

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // A pull refreshes this list and also asks the shared view model to reload.
        viewModel.refresh()
        sharedViewModel.reload()
        refreshLayout?.g()
    }

    fun openCouponDetails(coupon: Coupon) {
        // Tracking is wrapped in try, so a failure there only prints a stack trace; startActivity
        // sits outside the try and still runs.
        try {
            val params = Bundle()
            params.putString("action", "my receive_coupon")
            // For example, a coupon titled "Free Tea" with id 42 gives the label "Free
            // Tea_42_優惠_我的優惠".
            params.putString(
                "label",
                String.format(
                    "%s_%s_優惠_我的優惠",
                    coupon.couponTitle,
                    coupon.id,
                ),
            )
            SuperTasteApplication.getInstance().trackEvent("click_coupon", params)
            // The exchange flag is true only when exchange equals "1", and the same record is
            // built again for the details launcher.
            AnalyticsEvents.MyCouponEvents.INSTANCE.logUnusedCouponClick(ModelMapper.newRecord(coupon.id, coupon.exchange == "1"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(
            MemberCouponDetailsActivity.launcher.createIntent(requireContext(), ModelMapper.newRecord(coupon.id, coupon.exchange == "1")),
        )
    }
}
