/*
 * Shows a paged coupon list with pull-to-refresh, a sort toggle and location and category filter
 * dialogs, and opens tapped coupons in a details screen or a dialog. onViewCreated builds the view
 * model from a repository over the v2 API service. It then calls setupViews to create the adapters
 * and wire the controls, and only after that starts collecting flows. The view model's
 * screen-state, sort-order and paging flows drive the state layout, the button label and the
 * adapters. User actions go back to the view model through reloadWithSort, loadMore and
 * dismissCoupon, and each screen display and tap also logs an analytics event.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.ui.activity.discount.CouponDetailsActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DiscountListFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private var _binding: FragmentDiscountBinding? = null
    /**
     * Throws while _binding is null, meaning before onCreateView or after onDestroyView; the
     * collectors below only run while the view is at least STARTED.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: DiscountListViewModel
    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var discountAdapter: DiscountAdapter
    private lateinit var footerAdapter: FooterAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentDiscountBinding.bind(
            inflater.inflate(R.layout.fragment_discount, container, false)
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment, which can outlive its view, stops holding the old
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the details activity logs the screen again.
        AnalyticsEvents.CouponListEvents.INSTANCE.logCouponListScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory =
            DiscountListViewModel.DiscountViewModelFactory(
                repository = DiscountRepository(
                    apiService = ApiClientProvider.getInstance().getApiServiceV2()
                )
            )

        // ViewModelProvider scoped to this fragment returns the existing instance across
        // configuration changes; the factory, and the repository it carries, is only used when no
        // instance exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[DiscountListViewModel::class.java]


        // Order matters: observeFooterState passes footerAdapter, which setupViews assigns, so
        // swapping these calls would throw on the lateinit field.
        setupViews()
        observeFooterState()
    }

    private fun observeFooterState() {
        // Collect paging state into the footer adapter
        StateCollector.collectState(
            footerAdapter,
            viewLifecycleOwner,
            viewModel.pagingState,
        )

        // Collect screen UI state and sort order while the view is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child collectors are cancelled when the view drops below STARTED and restart on
            // return, re-applying the latest values to the views.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.screenStateFlow.collectLatest { uiState ->
                        when (uiState) {
                            is DiscountUiState.Loading -> {
                                binding.stateLayout.setResource(Resource.loading(null))
                            }

                            is DiscountUiState.Success -> {
                                // The item count is given to the state layout separately from the
                                // resource; an empty list gives a count of 0 while still reporting
                                // success.
                                binding.stateLayout.setResource(Resource.success(uiState.list))
                                binding.stateLayout.setItemCount(uiState.list.size)
                                discountAdapter.setItems(uiState.list)
                            }

                            is DiscountUiState.Error -> {
                                binding.stateLayout.setResource(
                                    Resource.error(
                                        uiState.message,
                                        null
                                    )
                                )
                                // Error and Offline both clear the adapter, so old coupons do not
                                // remain under the error or empty view.
                                discountAdapter.setItems(emptyList())
                            }

                            is DiscountUiState.Offline -> {
                                // Offline is shown as the empty resource, not as an error with a
                                // message.
                                binding.stateLayout.setResource(
                                    Resource.empty(null)
                                )
                                discountAdapter.setItems(emptyList())
                            }
                            is DiscountUiState.Idle -> Unit
                        }
                    }
                }

                launch {
                    // Only the exact value "asc" selects the first label; any other value,
                    // including an unexpected one, selects the second.
                    viewModel.sortOrderFlow.collectLatest { order ->
                        binding.btnClaimedTab.text = if (order == "asc") "已領取" else "未領取"
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.btnClaimedTab.setOnClickListener { onClaimClick(it) }
        binding.btnLocation.setOnClickListener { onLocationClick(it) }
        binding.btnCategory.setOnClickListener { onCategoryClick(it) }

        // create adapter with item click callback
        discountAdapter = DiscountAdapter(BindingComponentImpl(this)) { itemData ->
            onDiscountItemClick(itemData)
        }

        // Create footer adapter
        footerAdapter = FooterAdapter { viewModel.loadMore() }

        // Create ConcatAdapter - put main content adapter first, footer last
        val concatAdapter = ConcatAdapter(discountAdapter, footerAdapter)

        // setup RecyclerView
        binding.discountRecyclerView.apply {
            // Discount items come first and the footer comes last, so the footer row sits below
            // the list; its callback also calls loadMore.
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            RecyclerViewUtils.configure(
                this,
                ItemAnimatorConfig.listDecoration,
                true
            )


            // Set up unified paging listener
            PagingHelper.setupLoadMore(
                    this,
                    canLoadMore = { viewModel.hasMore },
                    onLoadMore = { viewModel.loadMore() },
                )
        }
        binding.bgaRefreshLayout.apply {
            // Registers this fragment for the two BGA callbacks implemented further down.
            setDelegate(this@DiscountListFragment)
            setRefreshViewHolder(RefreshViewHolder(requireContext(), true))
        }

        binding.stateLayout.apply {
            // The stubs inflate lazily, so the retry button can only be wired once inflation
            // happens; retry reloads with isSort = false.
            dayStub.setOnInflateListener { _, view ->
                DayStubBinding.bind(view).retryButton.setOnClickListener {
                    viewModel.reloadWithSort(isSort = false)
                }
            }
            couponStub.setOnInflateListener { _, view ->
                CouponStubBinding.bind(view).retryButton.setOnClickListener {
                    viewModel.reloadWithSort(isSort = false)
                }
            }
        }
    }

    /**
     * 篩選選單(地點,類別)
     */
    fun showSortDialog(type: String) {
        // Confirming a filter reloads with isSort = false, the same as the retry buttons.
        val dialog = FilterDialog(requireContext(), type) {
            viewModel.reloadWithSort(isSort = false)
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = WindowManager.LayoutParams().apply {
            // copyFrom keeps the dialog window's current attributes, so only width, height,
            // gravity and animation are overridden.
            copyFrom(dialog.window!!.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.DialogSlideAnimation
        }
        // The copied parameters only take effect once they are assigned back to the window.
        dialog.window!!.attributes = params
        dialog.show()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // Returning false here leaves load-more to PagingHelper and the footer adapter.
        return false
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Pull-to-refresh is the only reload path that passes a second argument, true;
        // dismissCoupon then runs on the view model before the layout's own call.
        viewModel.reloadWithSort(false, true)
        viewModel.dismissCoupon()
        refreshLayout?.g()
    }

    private fun onClaimClick(view: View) {
        // Unlike the retry and filter paths, this passes isSort = true; the analytics label is
        // read from sortOrderFlow after that call.
        viewModel.reloadWithSort(isSort = true)
        AnalyticsEvents.CouponListEvents.INSTANCE.logCouponListTop(if (viewModel.sortOrderFlow.value == "asc") "已領取" else "未領取")
    }

    //地點 click
    private fun onLocationClick(view: View) {
        showSortDialog("location")
        // Logs the filter's label as the top-bar action, the same event the sort toggle uses.
        AnalyticsEvents.CouponListEvents.INSTANCE.logCouponListTop("地點")
    }

    //類別 click
    private fun onCategoryClick(view: View) {
        showSortDialog("category")
        AnalyticsEvents.CouponListEvents.INSTANCE.logCouponListTop("類別")
    }

    /**
     * Opens the clicked coupon in the details screen or in a dialog
     */
    private fun onDiscountItemClick(itemData: Any?) {
        (itemData as? CouponData)?.let { data ->
            if (data.hasDetailPage()) {
                // Items that are not CouponData are ignored; logCouponSelect runs for both the
                // activity and the dialog path.
                startActivity(CouponDetailsActivity.createIntent(requireContext(), data))
                // trackPromo with the source "recommendation" runs only on the activity path.
                AnalyticsEvents.tracker.trackPromo(
                    data,
                    "recommendation"
                )
            } else {
                // Shown in childFragmentManager with no tag, so the dialog is tied to this
                // fragment rather than the activity.
                CouponDetailFragment.newInstance(data)
                    .show(childFragmentManager, null)
            }

            //紀錄 Item
            AnalyticsEvents.CouponEvents.INSTANCE.logCouponSelect(data, "優惠列表")
        }
    }

    companion object {
        /**
         * Takes no arguments bundle; all list state comes from the view model.
         */
        @JvmStatic
        fun newInstance() = DiscountListFragment()
    }
}
