/*
 * Shows the user's favorite stores grouped by city, driven by the states that
 * FavoriteStoreGroupsViewModel emits. onViewCreated builds the repository and view model, then
 * setupViews creates the adapter and refresh layout, then observeFlows starts collecting. That
 * order matters because the collectors and refresh callbacks use the lateinit viewModel and
 * cityGroupAdapter. Favorite add and remove events from FavoritesManager reload the list at once
 * while the fragment is started. Otherwise they set needsReload, which onResume consumes. Tapping
 * a city group logs an analytics event and opens FavoriteStoreActivity with a fade.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.activity.favorite.FavoriteStoreActivity
import com.valdavel.supertaste.ui.activity.favorite.RecommendMoreActivity
import com.valdavel.supertaste.ui.showEmptyState
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 收藏店家頁面
 */
class FavoriteStoreFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Null outside the view lifecycle; onDestroyView clears it so the fragment does not hold the
     * destroyed view hierarchy.
     */
    private var _binding: FragmentFavoriteStoreBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since only those
     * two methods set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance; it
     * is handed to the view model factory in onViewCreated.
     */
    private val sharedViewModel: CouponSharedViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FavoriteStoreGroupsViewModel
    /**
     * Assigned in setupViews, which runs before observeFlows, so submitList in the collector
     * always finds it set.
     */
    private lateinit var cityGroupAdapter: CityGroupAdapter
    /**
     * Set when a favorites event arrives while the fragment is below STARTED; onResume then calls
     * retry once and clears it.
     */
    private var needsReload = false
    
    private fun onRecommendMoreClicked() {
        // 跳到更多店家推薦的頁面
        val intent = Intent(context, RecommendMoreActivity::class.java)
        val bundle = Bundle()
        // The page type travels as the "type" extra with the value "infocard".
        bundle.putString("type", "infocard")

        intent.putExtras(bundle)
        startActivity(intent)
    }
    
    /**
     * Logs the click_more event first, then opens the recommendation page, so the event is
     * recorded even if the navigation fails.
     */
    private fun trackCheckDetailInEmptyState() {
        val bundle = Bundle()
        bundle.putString(
            "action",
            "my_collect_nostore_recommend"
        )
        bundle.putString(
            "label",
            "更多店家推薦_店家_無收藏_我的收藏"
        )
        SuperTasteApplication.getInstance()
            .trackEvent("click_more", bundle)
        onRecommendMoreClicked()
    }


    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return;
            // collectLatest cancels handling of an older state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collectLatest { uiState ->
                    val statusView = binding.statusView
                    when (uiState) {
                        is ListState.Idle -> statusView.setState(com.valdavel.supertaste.ui.StatusState.Hidden.INSTANCE, null)
                        is ListState.Loading -> statusView.setState(com.valdavel.supertaste.ui.StatusState.Loading.INSTANCE, null)
                        is ListState.Content -> {
                            // The list is submitted even when empty, so old rows are cleared
                            // before the empty state appears.
                            cityGroupAdapter.submitList(uiState.items)
                            if (uiState.items.isEmpty()) {
                                // 使用共用的空狀態配置函數
                                showEmptyState(statusView) { view ->
                                    val btnCheckDetail = view.findViewById<Button>(R.id.btn_check_detail)
                                    btnCheckDetail.setOnClickListener { trackCheckDetailInEmptyState() }
                                }
                            } else {
                                statusView.setState(com.valdavel.supertaste.ui.StatusState.Hidden.INSTANCE, null)
                            }
                        }
                        is ListState.Error -> {
                            // The Retry state's action goes back through viewModel.retry, the same
                            // path the refresh and favorites events use.
                            statusView.setState(com.valdavel.supertaste.ui.StatusState.Retry.INSTANCE) {
                                viewModel.retry()
                            }
                        }
                    }
                }
            }
        }

        // Listen for events from the singleton FavoritesManager.
        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so it keeps collecting while the view exists, even
            // when stopped. For example, an event that arrives while another activity covers this
            // one only sets needsReload, and onResume reloads.
            FavoritesManager.getInstance(requireContext()).eventFlow.collect { event ->
                if (event is NetworkState.StoreAdded || event is NetworkState.StoreRemoved) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        viewModel.retry()
                    } else {
                        needsReload = true
                    }
                }
            }
        }
    }

    private fun setupViews() {
        val recyclerView = binding.recyclerView
        cityGroupAdapter = CityGroupAdapter { cityGroupWrapper ->
            openFavoriteStore(cityGroupWrapper)
        }
        recyclerView.adapter = cityGroupAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val spaceItemDecoration = SpaceItemDecoration2(recyclerView.context)
        // 2 dp are converted to pixels and truncated by toInt.
        spaceItemDecoration.setSpacing(DimensionUtils.dpToPx(2).toInt())
        recyclerView.addItemDecoration(spaceItemDecoration)

        val bgaRefreshLayout = binding.refreshLayout
        // Makes this fragment receive the pull-to-refresh and load-more callbacks below.
        bgaRefreshLayout.setDelegate(this)
        bgaRefreshLayout.setRefreshViewHolder(
            RefreshViewHolder(bgaRefreshLayout.context, true)
        )
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean {
        // Load-more asks the view model for the next page; the list updates through stateFlow, not
        // through this return value.
        viewModel.loadNextPage()
        return false
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        // Pull-to-refresh reuses the same retry path as the error state.
        viewModel.retry()
        refreshLayout?.g()
    }

    private fun openFavoriteStore(cityGroupWrapper: UiItem) {
        // 點擊事件追蹤
        val bundle = Bundle()
        bundle.putString("action", "collect_area")
        // The label is the group title plus "_我的收藏"; for example, the title 台北 gives "台北_我的收藏".
        bundle.putString("label", cityGroupWrapper.title + "_" + "我的收藏")
        SuperTasteApplication.getInstance()
            .trackEvent("click_filter", bundle)
        
        // 跳轉頁面
        val intent = FavoriteStoreActivity.createIntent(
            requireContext(),
            cityGroupWrapper.uri ?: "",
            cityGroupWrapper.title ?: ""
        )
        val optionsCompat: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(
            requireContext(), android.R.anim.fade_in, android.R.anim.fade_out
        )
        startActivity(intent, optionsCompat.toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentFavoriteStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        
        // 收藏店家地區篩選頁面追蹤
        try {
            // The tracking is inside try, so an analytics failure is only printed and does not
            // skip the pending-reload check below.
            val bundle = Bundle().apply {
                putString("action", "My Collect Page_areastore")
                putString("label", "收藏店家地區篩選_我的收藏")
            }
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle)
            
            // 使用 AnalyticsEvents 追蹤螢幕顯示
            AnalyticsEvents.trackScreenView("收藏店家地區篩選_我的收藏", "My Collect Page_areastore")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // Runs a reload that was deferred by a favorites event received while the fragment was not
        // started.
        if (needsReload) {
            viewModel.retry()
            needsReload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws NullPointerException if apiServiceV2 is null.
        val apiClient = ApiClientProvider.getInstance().apiServiceV2!!
        val repository = FavoriteRepository(apiClient)
        val viewModelFactory = FavoriteStoreGroupsViewModel.FavoriteStoreGroupsViewModelFactory(repository, sharedViewModel)
        // Scoped to this fragment. The factory is only used when no instance exists yet, so an
        // existing view model keeps its original repository.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FavoriteStoreGroupsViewModel::class.java)

        // setupViews must run before observeFlows because the state collector calls
        // cityGroupAdapter.
        setupViews()
        observeFlows()
    }
}
