/*
 * Shows store search results in one list stacked from four adapters: thematic map cards, a spacer,
 * store rows and a footer for the loading state. The starting place comes from the arguments and
 * seeds a fragment-scoped StoreSearchResultViewModel, and a SearchViewModel shared with the
 * activity supplies keyword changes. Filter dialogs, category tags and keyword updates push
 * changes into the view model and set scrollToTop. The uiStateFlow collector then redraws the
 * adapters and the status view and scrolls to the top once the new list is applied. Favorites
 * events only mark the store rows for a full redraw on the next resume.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity
import com.valdavel.supertaste.ui.fragment.search.searchRev.SRMoreThematicMapActivity
import com.valdavel.supertaste.ui.fragment.search.searchRev.SearchResultState
import com.valdavel.supertaste.ui.fragment.search.searchRev.StoreSearchResult
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoreSearchResultFragment : Fragment(), BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws, which is why the collectors that touch it run in the view lifecycle scope.
     */
    private var _binding: FragmentSearchResultBinding? = null
    private val binding: FragmentSearchResultBinding
        get() = _binding!!
    private lateinit var viewModel: StoreSearchResultViewModel
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Set by the favorites event collector and consumed once in onResume, so collect icons are
     * redrawn a single time when the user returns rather than on every event.
     */
    private var pendingNotify = false
    /**
     * Set whenever a place, sort, category or keyword change starts a new search, and cleared by
     * scrollToIndex after the resulting list is committed, so ordinary page loads keep the scroll
     * position.
     */
    private var scrollToTop = false

    /**
     * These adapters live as long as the fragment, not the view; their callbacks read viewModel,
     * which is assigned in onViewCreated before setupViews attaches them to the list.
     */
    private val mapAdapter = MapCardAdapter(
        onItemClick = { openThematicMap(it) },
        onShowMoreClick = { openMoreMapPage() }
    )
    private val moreAdapter = SpacerAdapter()
    /**
     * onCollectClick asks FavoritesManager on each bind whether the store is already a favorite,
     * and onCollectToggle receives the state the user asked for.
     */
    private val storeAdapter = StoreListAdapter(
        onStoreClick = { openStoreDetail(it) },
        onCollectClick = { isStoreCollected(it) },
        onCollectToggle = { item, collect -> onCollectToggle(item, collect) }
    )
    /**
     * Retry from the footer calls submitSearch, the same call PagingHelper makes to load the next
     * page.
     */
    private val footerAdapter = FooterAdapter(onRetry = { viewModel.submitSearch() })

    private var keyword: String = ""
    private var location: SearchPlace = SearchPlace.UnknownPlace
    /**
     * Last category list rendered as tag views; updateFilterTags compares against it to avoid
     * rebuilding the views when only the selection changes.
     */
    private var filterTags: List<FilterTag> = emptyList()

    /**
     * PagingHelper checks this before each submitSearch, so paging continues only while the view
     * model reports hasHistory as true.
     */
    private fun hasMoreItems(): Boolean = viewModel.hasHistory

    /**
     * Load-more from the refresh layout is declined by returning false; paging is driven by
     * PagingHelper on the RecyclerView instead.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(view: BGARefreshLayout?): Boolean = false

    /**
     * Pull-to-refresh reloads the search and, alongside it, has a new SearchRepository fetch the
     * Taiwan region list with true as its flag; that fetch runs in the view lifecycle scope and is
     * cancelled if the view is destroyed.
     */
    override fun onBGARefreshLayoutBeginRefreshing(view: BGARefreshLayout?) {
        viewModel.refresh()
        viewLifecycleOwner.lifecycleScope.launch {
            SearchRepository(ApiClientProvider.getInstance().getApiService()!!).fetchTaiwanRegions(true)
        }
        view?.g()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to UnknownPlace when the fragment was built without newInstance or the
        // argument is absent.
        val place = arguments?.let { BundleCompat.getParcelable(it, ARG_PLACE, SearchPlace::class.java) }
            ?: SearchPlace.UnknownPlace
        // The view model is keyed to this fragment, so it survives configuration changes and the
        // factory's place is used only when it is first created.
        viewModel = ViewModelProvider(
            this,
            StoreSearchResultViewModel.Factory(SearchRepository(ApiClientProvider.getInstance().getApiService()!!), place)
        ).get(StoreSearchResultViewModel::class.java)
        searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        // Keyword and place are copied back from the view model so labels and analytics match the
        // state it kept across recreation, not just the arguments.
        keyword = viewModel.currentKeyword
        location = viewModel.currentPlace
        // setupViews runs first so the RecyclerView has its layout manager and adapters before the
        // first state is collected.
        setupViews()
        observeFlows()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        reportScreenView()
        // A full rebind re-runs isStoreCollected for every row, so favorites changed elsewhere
        // show up here.
        if (pendingNotify) {
            storeAdapter.notifyDataSetChanged()
            pendingNotify = false
        }
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The order here fixes the vertical order on screen: maps, spacer, stores, footer.
        binding.recyclerView.adapter = ConcatAdapter(mapAdapter, moreAdapter, storeAdapter, footerAdapter)
        PagingHelper.setupLoadMore(binding.recyclerView, canLoadMore = { hasMoreItems() }) { viewModel.submitSearch() }

        binding.refreshLayout.setDelegate(this)
        binding.refreshLayout.setRefreshViewHolder(RefreshViewHolder(requireContext(), true))

        // An AreaPlace with a null name and UnknownPlace both get the generic place label;
        // NearbyPlace gets the nearby label.
        binding.filterBar.placeFilter.setText(getPlaceLabel(location))
        binding.filterBar.placeFilter.setOnClickListener {
            AnalyticsEvents.tracker.logEvent("click_filter", "search_result_store_area", "選地點_找店家搜尋結果")
            // The dialog returns a place and its display label; location is updated for later
            // analytics labels and the more-maps page before the view model reruns the search.
            StoreFilterDialogs.loadStores(this, true, location) { place, label ->
                binding.filterBar.placeFilter.setText(label)
                location = place
                scrollToTop = true
                viewModel.setPlace(place)
            }
        }

        // The label follows the view model's coupon flag so it survives recreation.
        binding.filterBar.sortFilter.setText(if (viewModel.couponFilterEnabled) "優惠" else "排序")
        binding.filterBar.sortFilter.setOnClickListener {
            AnalyticsEvents.tracker.logEvent("click_filter", "search_result_store_sort", "選排序_找店家搜尋結果")
            StoreFilterDialogs.showFilterDialog(this) { hasCoupon, label ->
                binding.filterBar.sortFilter.setText(label)
                scrollToTop = true
                viewModel.setHasCoupon(hasCoupon)
            }
        }
    }

    private fun observeFlows() {
        StateCollector.collectState(footerAdapter, viewLifecycleOwner, viewModel.historyFlow)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null keywords are skipped, and keyword and scrollToTop change only when
                // updateKeyword returns true, so a false result keeps the scroll position.
                searchViewModel.keywordFlow.collect { searchKey ->
                    if (searchKey == null) return@collect
                    if (viewModel.updateKeyword(searchKey)) {
                        keyword = searchKey
                        scrollToTop = true
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older state when a newer one arrives;
                // only Loading, StoreSearchResult and Error are handled, and other states leave
                // the screen as it is.
                viewModel.uiStateFlow.collectLatest { state ->
                    if (state is SearchResultState.Loading) {
                        binding.statusView.setState(StatusState.Loading.INSTANCE, null)
                        return@collectLatest
                    }
                    if (state is StoreSearchResult) {
                        updateFilterTags(state.stores, state.selectedIndex)
                        // Maps appear only for selectedIndex 0 with a non-empty map list; for
                        // example selectedIndex 2 with three maps submits an empty map list, hides
                        // the spacer and shows stores alone.
                        val showMap = state.selectedIndex == 0 && state.thematicMaps.isNotEmpty()
                        mapAdapter.submit(if (showMap) state.thematicMaps else emptyList(), state.thematicMapTotalCount)
                        moreAdapter.setVisible(showMap && state.items.isNotEmpty())
                        // Scrolling happens in the commit callback so position 0 is applied after
                        // the diff lands, not before.
                        storeAdapter.submitList(state.items) { scrollToIndex() }
                        // The empty view appears only when there are neither stores nor maps; maps
                        // alone still hide the status view.
                        if (state.items.isEmpty() && !showMap) {
                            binding.statusView.setState(StatusState.Empty(LayoutIds.emptyStoreResult, null), null)
                        } else {
                            binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                        }
                        return@collectLatest
                    }
                    // Errors clear every row; offline failures show the Error state and others the
                    // Retry state, and both handlers call refresh.
                    if (state is SearchResultState.Error) {
                        mapAdapter.submit(emptyList(), null)
                        moreAdapter.setVisible(false)
                        storeAdapter.submitList(emptyList())
                        if (state.exception is ApiException.OfflineException) {
                            binding.statusView.setState(StatusState.Error.INSTANCE) { onRetryClick() }
                        } else {
                            binding.statusView.setState(StatusState.Retry.INSTANCE) { reloadOnError() }
                        }
                        return@collectLatest
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Not tied to repeatOnLifecycle, so events raised while another screen is on top are
            // still recorded; the redraw waits for onResume.
            FavoritesManager.getInstance(requireContext()).eventFlow.collect { event ->
                if (event is NetworkState.StoreAdded || event is NetworkState.StoreRemoved) {
                    pendingNotify = true
                }
            }
        }
    }

    /**
     * Runs on every resume, so each return to this screen logs a fresh screen view built from the
     * current keyword and area labels.
     */
    private fun reportScreenView() {
        val td = "熱搜_${getKeywordLabel()}_${getAreaLabel()}_找店家搜尋結果"
        AnalyticsEvents.tracker.logEvent("show_screen", "SearchResult_store", td)
        AnalyticsEvents.trackScreenView(td, "SearchResult_store")
    }

    /**
     * The list is compared by equality, so tag views are rebuilt only when the categories or their
     * counts change; the selection pass below runs on every state and selects the view whose tag
     * id equals selectedId.
     */
    private fun updateFilterTags(categories: List<FilterTag>, selectedId: Int) {
        if (categories != filterTags) {
            binding.categoryContainer.removeAllViews()
            for (tag in categories) {
                val tv = layoutInflater.inflate(LayoutIds.categoryTagItem, binding.categoryContainer, false) as TextView
                tv.text = "${tag.name} (${tag.count})"
                tv.tag = tag.id
                tv.setOnClickListener {
                    AnalyticsEvents.tracker.logEvent("click_filter", "search_result_store_cate", "${tag.name}_找店家搜尋結果")
                    // scrollToTop is set only when selectPlace returns true.
                    if (viewModel.selectPlace(tag.id)) scrollToTop = true
                }
                binding.categoryContainer.addView(tv)
            }
            filterTags = categories
        }
        for (i in 0 until binding.categoryContainer.childCount) {
            val child = binding.categoryContainer.getChildAt(i)
            // A child without an Int tag yields null here and is never selected.
            val idx = child.getTag() as? Int
            child.setSelected(idx != null && idx == selectedId)
        }
    }

    private fun openMoreMapPage() {
        AnalyticsEvents.tracker.logEvent("click_map", "search_more_map", "${getKeywordLabel()}_${getAreaLabel()}_看更多_找店家搜尋結果")
        startActivity(SRMoreThematicMapActivity.createIntent(
            requireContext(),
            (location as? SearchPlace.AreaPlace)?.areaId?.toString(),
            keyword
        ))
    }

    private fun openThematicMap(item: ThematicMapItem) {
        // A null theme becomes an empty string and a null themeId becomes 0.
        val prop = FilterState(
            placeId = item.id.toString(),
            placeName = item.title,
            mcatId = item.mcatId,
            categoryId = item.categoryId,
            icon = item.icon,
            pinUrl = item.pinUrl,
            orderBy = item.orderBy,
            summary = item.summary,
            theme = item.theme ?: "",
            themeId = item.themeId ?: 0
        )
        prop.prepare()
        AnalyticsEvents.tracker.logEvent(
            "click_map",
            "search_map",
            "${item.title}_${item.id}_主題地圖_${getKeywordLabel()}_${getAreaLabel()}_找店家搜尋結果"
        )
        startActivity(ThematicMapDetailActivity.createIntent(requireContext(), prop))
    }

    private fun openStoreDetail(item: StoreItem) {
        AnalyticsEvents.tracker.logEvent(
            "click_store",
            "search_result_store",
            "${item.title}_${item.id}_店家_${getKeywordLabel()}_${getAreaLabel()}_找店家搜尋結果"
        )
        // The TrackItem carries id, title, link and thumbnail to InfoCardContentActivity under the
        // "item" extra.
        val trackItem = TrackItem()
        trackItem.setId(item.id.toString())
        trackItem.setTitle(item.title)
        trackItem.setLink(item.link)
        trackItem.setThumbUrl(item.thumbUrl)
        startActivity(Intent(requireContext(), InfoCardContentActivity::class.java).putExtra("item", trackItem))
    }

    private fun isStoreCollected(item: StoreItem): Boolean {
        return FavoritesManager.getInstance(requireContext()).isStoreFavorite(item.id.toString())
    }

    /**
     * When logged in, collecting logs analytics, adds the favorite and plays the collect
     * animation, while uncollecting only removes it; other rows learn of the change through the
     * favorites event and pendingNotify.
     */
    private fun onCollectToggle(item: StoreItem, collect: Boolean) {
        val ctx = requireContext()
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().requestLogin(ctx)
            // Redraw the item so the collect toggle reverts to its stored state
            val pos = storeAdapter.currentList.indexOfFirst { it.id == item.id }
            if (pos >= 0) storeAdapter.notifyItemChanged(pos)
            return
        }
        val storeId = item.id.toString()
        val manager = FavoritesManager.getInstance(ctx)
        if (collect) {
            AnalyticsEvents.tracker.logEvent(
                "click_collect",
                "search_result_store_collect",
                "${item.title}_${storeId}_店家_收藏_${getKeywordLabel()}_${getAreaLabel()}_找店家搜尋結果"
            )
            AnalyticsEvents.tracker.track(item.title, "store")
            manager.addStoreWithCallback(storeId, ctx)
            CollectAnimator.play(binding.root)
        } else {
            manager.removeStoreWithCallback(storeId, ctx)
        }
    }

    private fun onRetryClick() = viewModel.refresh()

    private fun reloadOnError() {
        viewModel.refresh()
    }

    /**
     * An empty keyword is replaced with a fixed label so analytics strings never contain an empty
     * segment.
     */
    private fun getKeywordLabel(): String = if (keyword.length == 0) "無關鍵字" else keyword

    /**
     * Unlike getPlaceLabel, an AreaPlace with an empty name also falls back here, so an area named
     * "" shows an empty filter label but a placeholder in analytics.
     */
    private fun getAreaLabel(): String {
        return when (val p = location) {
            is SearchPlace.AreaPlace -> p.name?.takeIf { it.length > 0 } ?: "無地區"
            is SearchPlace.NearbyPlace -> "附近店家"
            SearchPlace.UnknownPlace -> "無地區"
        }
    }

    private fun getPlaceLabel(place: SearchPlace): String {
        return when (place) {
            is SearchPlace.AreaPlace -> place.name ?: "地點"
            is SearchPlace.NearbyPlace -> "附近店家"
            SearchPlace.UnknownPlace -> "地點"
        }
    }

    /**
     * One-shot: the flag is cleared before scrolling, so later list updates keep their position
     * until another filter change sets it.
     */
    private fun scrollToIndex() {
        if (scrollToTop) {
            scrollToTop = false
            binding.recyclerView.scrollToPosition(0)
        }
    }

    companion object {
        private const val ARG_PLACE = "arg_place"

        /**
         * The place is stored in the arguments so it survives fragment recreation; onViewCreated
         * reads it back under ARG_PLACE.
         */
        fun newInstance(place: SearchPlace): StoreSearchResultFragment = StoreSearchResultFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PLACE, place) }
        }
    }
}
