/*
 * Shows the logged-in member's notifications in a list with pull-to-refresh and load-more, and
 * sends analytics events. Setup happens in onViewCreated in a fixed order: the view model is built
 * from a repository over the API service, then the list adapters, then the refresh layout, then
 * the state collector. onResume sends screen-view events on every resume and asks for the first
 * page only once. Refresh and load-more gestures from the layout go straight to the view model.
 * Its state flow is rendered by UiStateCollector, which reads this fragment's internal binding,
 * adapters and view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.launch

class NotificationFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private var _binding: NotificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null then.
     */
    internal val binding get() = _binding!!

    internal lateinit var viewModel: MemberMessagesViewModel
    internal lateinit var notificationAdapter: NotificationAdapter
    internal lateinit var bottomLineAdapter: BottomLineAdapter
    private lateinit var dataBindingComponent: DataBindingComponent
    /**
     * Set once the first page is requested, so later resumes do not reload. It stays false while
     * logged out, so the first resume after login still loads.
     */
    private var hasLoaded = false

    companion object {
        fun newInstance() = NotificationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tracking failures are printed and swallowed so they cannot stop the first-page load
        // below.
        try {
            val bundle = Bundle().apply {
                putString("action", "MY Member List")
                putString("label", "會員專屬_我的通知")
            }
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle)
            
            AnalyticsEvents.trackScreenView("會員專屬_我的通知", "MY Member List")
            AnalyticsEvents.tracker.trackPageView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // viewModel is already assigned here because onViewCreated runs before onResume for the
        // fragment's view.
        if (!hasLoaded && LoginManager.instance.isLoggedIn) {
            viewModel.loadFirstPage()
            hasLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupList, which hands it to NotificationAdapter.
        dataBindingComponent = BindingComponentImpl(this)
        val factory = MemberMessagesViewModel.Factory(
            NotificationRepository(ApiClientProvider.getInstance().getApiService()!!)
        )
        viewModel = ViewModelProvider(this, factory)[MemberMessagesViewModel::class.java]
        setupList()
        setupRefresh()
        observeState()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setDelegate(this)
        val refreshViewHolder = RefreshViewHolder(context, true)
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Refreshing reloads from the view model; the list and the status view then follow from
        // the state it emits.
        refreshLayout?.g()
        viewModel.refresh()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        viewModel.loadMore()
        return false
    }

    private fun setupList() {
        with(binding.recyclerView) {
            notificationAdapter = NotificationAdapter(dataBindingComponent) { item ->
                handleItemClick(item)
            }
            bottomLineAdapter = BottomLineAdapter()
            // The bottom-line adapter sits after the notifications in one list; UiStateCollector
            // toggles its visibility.
            val concatAdapter = ConcatAdapter(notificationAdapter, bottomLineAdapter)

            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            addItemDecoration(SpaceItemDecoration2(context).apply {
                setSpacing(resources.getDimension(DimenIds.itemSpacing).toInt())
            })
        }
    }

    private fun handleItemClick(item: MarkReadEvent) {
        viewModel.markAsRead(item)
        // The item is changed in place, so its row is redrawn explicitly at the position matched
        // by notificationId. If no row matches, indexOfFirst gives -1 and nothing is redrawn.
        item.setReadStatus("1")

        val currentList = notificationAdapter.currentList.toList()
        val position = currentList.indexOfFirst { it.notificationId() == item.notificationId() }
        if (position != -1) {
            notificationAdapter.notifyItemChanged(position)
        }

        // A linkType of "1" opens the share dialog with the item's linkUrl; any other value,
        // including null, logs a click event and opens the item.
        when (item.linkType()) {
            "1" -> ShareDialogHelper.show(requireActivity(), getString(ResourceIds.dialogTitle), item.linkUrl())
            else -> {
                try {
                    val bundle = Bundle().apply {
                        putString("action", "my_member_content")
                        putString("label", item.contentCategory() + "_" + item.contentTitle() + "_會員專屬_我的通知")
                    }
                    SuperTasteApplication.getInstance().trackEvent("click_memberonly", bundle)
                } catch (ignored: Throwable) {
                }

                // Runs even when the tracking call above throws, since that failure is discarded.
                NativeBannerUtils.openItemFromFragment(this, item)
            }
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below STARTED. Because it is bound to viewLifecycleOwner, it ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUiState()
            }
        }
    }

    private suspend fun collectUiState() {
        // Every emitted state is passed to UiStateCollector.emit in order.
        viewModel.state.collect(UiStateCollector(this))
    }
}
