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

class CouponListFragment : Fragment(), BGARefreshLayout.f {
    private var _binding: FragmentCouponListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentCouponListBinding
        get() = _binding!!
    private val sharedViewModel: CouponViewModel2 by activityViewModels()
    private lateinit var viewModel: NotificationsViewModel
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
        // Drops the view hierarchy so the fragment does not hold it while it sits on the back
        // stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val repository = CouponRepository2(ApiClientProvider.getInstance().apiService)
        // The fragment owns this view model, so it survives configuration changes. The factory,
        // and the repository passed to it, are only used when no instance exists yet.
        viewModel =
            ViewModelProvider(
                this,
                NotificationsViewModel.Factory(repository, sharedViewModel),
            ).get(NotificationsViewModel::class.java)

        setupViews()
        // Must run after setupViews, because footerAdapter is lateinit and assigned there.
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

        binding.b.adapter =
            ConcatAdapter(
                couponAdapter,
                footerAdapter,
            )
        binding.b.layoutManager = LinearLayoutManager(binding.b.context)
        val spec = SpaceItemDecoration2(binding.b.context)
        spec.setSpacing(binding.b.resources.getDimension(DimenRes.itemSpacing).toInt())
        binding.b.addItemDecoration(spec)
        binding.b.setupLoadMore(
            canLoadMore = ::canLoadMore,
            onLoadMore = ::reloadCoupons,
        )

        binding.c.setDelegate(this)
        binding.c.setRefreshViewHolder(RefreshViewHolder(binding.c.context, true))
    }

    private fun bindFooterState() {
        footerAdapter.bindFooterState2(viewLifecycleOwner, viewModel.getLoadMoreState())
        // Tied to the view lifecycle, so collection stops before _binding is cleared. STARTED also
        // pauses the collectors while stopped and restarts them on start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getState().collectLatest { state ->
                        handleState(state)
                    }
                }

                // Reload this list whenever the shared view model signals a refresh
                launch {
                    sharedViewModel.getRefreshFlow().collect {
                        viewModel.refresh()
                    }
                }
            }
        }
    }

    private fun refreshCoupons() {
        viewModel.loadMore()
    }

    private fun canLoadMore(): Boolean = viewModel.hasMore()

    private fun reloadCoupons() {
        viewModel.loadMore()
    }

    private fun trackScreenView() {
        // A tracking failure is only logged and never interrupts onResume.
        try {
            val params = Bundle()
            params.putString("action", "My Receive Page_unused")
            params.putString("label", "未使用_我的優惠")
            SuperTasteApplication.getInstance().trackEvent("show_screen", params)
            AnalyticsEvents2.MyCouponEvents.instance.logMyCouponScreen("未使用")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleState(state: NotificationsUiState) {
        when (state) {
            is NotificationsUiState.Initial -> {
                binding.d.setState(StatusState.Hidden)
            }

            is NotificationsUiState.Loading -> {
                binding.d.setState(StatusState.Loading)
            }

            is NotificationsUiState.Success -> {
                couponAdapter.submitList(state.items())
                // An empty success shows the empty-coupon layout instead of hiding the status
                // view.
                if (state.items().isEmpty()) {
                    binding.d.setState(
                        StatusState.Empty(
                            LayoutIds.emptyCoupon,
                        ),
                    )
                } else {
                    binding.d.setState(StatusState.Hidden)
                }
            }

            is NotificationsUiState.Error -> {
                // Clears the list so stale coupons do not stay visible behind the error state.
                couponAdapter.submitList(emptyList())
                binding.d.setErrorState(StatusState.Retry) {
                    retryCoupons()
                }
            }

            is NotificationsUiState.Offline -> {
                couponAdapter.submitList(emptyList())
                binding.d.setErrorState(StatusState.Error) {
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

    override fun c(refreshLayout: BGARefreshLayout?): Boolean = false

    /**
     * Refreshes this list and the shared model together.
     */
    override fun e(refreshLayout: BGARefreshLayout?) {
        viewModel.refresh()
        sharedViewModel.reload()
        refreshLayout?.g()
    }

    fun openCouponDetails(coupon: ExclusiveCouponModel) {
        // The catch covers only analytics, so the details screen opens even if tracking throws.
        try {
            val params = Bundle()
            params.putString("action", "my receive_coupon")
            // With couponTitle "A" and id 5, this gives "A_5_優惠_我的優惠".
            params.putString(
                "label",
                String.format(
                    "%s_%s_優惠_我的優惠",
                    coupon.couponTitle,
                    coupon.id,
                ),
            )
            SuperTasteApplication.getInstance().trackEvent("click_coupon", params)
            AnalyticsEvents2.MyCouponEvents.instance.logUnusedCouponClick(coupon.couponCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(
            MemberCouponDetailsActivity.createIntent(requireContext(), coupon.couponCode),
        )
    }
}
