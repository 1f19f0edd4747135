/*
 * Shows the expired coupon list with a paging footer and pull-to-refresh. onViewCreated builds the
 * view model around the activity-scoped shared view model and chains the coupon and footer
 * adapters. It then starts collectors tied to the view lifecycle: page state feeds the footer, UI
 * state feeds the list and status view, and the shared refresh signal reloads the list. The
 * binding exists only between onCreateView and onDestroyView.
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
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The member's expired ("已錯過") coupons tab, loaded by ExpiredCouponsViewModel. */
class ExpiredCouponFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private var binding: FragmentCouponListBinding? = null
    /**
     * Throws once onDestroyView has nulled binding, so it is only read while the view exists.
     */
    private val vb get() = binding!!

    private lateinit var viewModel: ExpiredCouponsViewModel
    private lateinit var couponAdapter: CouponAdapter
    private lateinit var footerAdapter: FooterAdapter

    private val sharedViewModel by activityViewModels<CouponViewModel2>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponListBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = CouponRepository2(ApiClientProvider.getInstance().getApiServiceV2())
        // Scoped to this fragment, the provider keeps the same view model across view recreation,
        // so the factory runs only on first creation.
        viewModel = ViewModelProvider(this, ExpiredCouponsViewModel.Factory(repository, sharedViewModel))
            .get(ExpiredCouponsViewModel::class.java)

        // Expired coupons can no longer be used, so a tap does nothing.
        couponAdapter = CouponAdapter(CouponStatus.EXPIRED) {}
        footerAdapter = FooterAdapter { viewModel.loadMore() }
        // The footer comes after all coupon rows in one list.
        vb.recyclerView.adapter = ConcatAdapter(couponAdapter, footerAdapter)
        vb.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        PagingHelper.setupLoadMore(vb.recyclerView, { viewModel.hasMore }, viewModel::loadMore)
        vb.refreshLayout.setDelegate(this)
        vb.refreshLayout.setRefreshViewHolder(RefreshViewHolder(requireContext(), true))

        StateCollector.collectState(footerAdapter, viewLifecycleOwner, viewModel.pagesFlow)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and restart when it returns,
            // so no UI is touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiStateFlow.collectLatest(::handleState) }
                launch { sharedViewModel.refreshFlow.collect { viewModel.refresh() } }
            }
        }
    }

    private fun handleState(state: NotificationsUiState) {
        when (state) {
            is NotificationsUiState.NotificationsInitialState -> vb.statusView.setState(StatusState.Hidden.INSTANCE, null)
            is NotificationsUiState.NotificationsLoadingState -> vb.statusView.setState(StatusState.Loading.INSTANCE, null)
            is NotificationsUiState.NotificationsSuccessState -> {
                couponAdapter.submitList(state.items)
                vb.statusView.setState(
                    if (state.items.isEmpty()) StatusState.Empty(LayoutIds.emptyCoupons, null) else StatusState.Hidden.INSTANCE,
                    null
                )
            }
            is NotificationsUiState.NotificationsErrorState -> {
                // Errors clear the list so old coupons don't stay under the status view. Both
                // error states retry by calling refresh.
                couponAdapter.submitList(emptyList())
                vb.statusView.setState(StatusState.Retry.INSTANCE) { viewModel.refresh() }
            }
            is NotificationsUiState.NotificationsOfflineState -> {
                couponAdapter.submitList(emptyList())
                vb.statusView.setState(StatusState.Error.INSTANCE) { viewModel.refresh() }
            }
        }
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean = false

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        viewModel.refresh()
        sharedViewModel.reload()
        refreshLayout?.g()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself lives on.
        binding = null
    }
}
