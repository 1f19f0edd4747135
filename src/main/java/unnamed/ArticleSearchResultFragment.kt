/*
 * Shows article search results in a paged list driven by two ViewModels. One is scoped to this
 * fragment and built from the place argument; the other is scoped to the activity, and its keyword
 * stream feeds new queries. onViewCreated must set both ViewModels, the keyword and the place
 * before setupViews and observeFlows, which read them. The place and sort pickers push new
 * parameters into the ViewModel and set scrollToTop, which is used up once the next list has been
 * applied. Favorite toggles go through FavoritesManager after a login check, and favorite events
 * from elsewhere set dataDirty so onResume redraws the list.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.content.ContentActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as the pull-to-refresh delegate, so pulling down resets the search through the
 * ViewModel.
 */
class ArticleSearchResultFragment : Fragment(),
    BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so any callback that touches views must run while the view exists.
     */
    private var _binding: FragmentSearchArticleResultBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: ArticleSearchResultViewModel
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Set by favorite events collected in observeFlows; onResume redraws all rows and clears it,
     * so favorite icons reflect changes made on other screens.
     */
    private var dataDirty = false
    /**
     * Set when the query, place or sort changes; renderState's submitList callback scrolls to the
     * first row once and clears it, so later pages don't jump.
     */
    private var scrollToTop = false
    /**
     * The adapter is built with the fragment, before any context exists. Its second lambda checks
     * whether an article is a favorite by its id string, and its third handles a toggle. Both call
     * requireContext, so they must only run while the fragment is attached.
     */
    private val articleAdapter = ArticleSearchResultAdapter(
        ::openArticle,

        { article: Article ->
            val mkApp = FavoritesManager.getInstance(
                requireContext()
            )
            mkApp.isArticleFavorite(article.id.toString())
        },
        { item: Article, isChecked: Boolean ->
            collectArticle(
                item,
                isChecked
            )
        }
    )
    /**
     * Footer row shown after the articles; its retry asks for the next page again.
     */
    private val loadMoreAdapter = FooterAdapter(onRetry = ::refreshPage)
    /**
     * Replaced in onViewCreated by the ViewModel's stored params, so a recreated view keeps the
     * last chosen place.
     */
    private var place: SearchPlace = SearchPlace.UnknownPlace
    private var keyword = ""

    /**
     * Every collector is tied to the view lifecycle, so it is cancelled when the view is
     * destroyed. Keyword and UI-state collection also pause below STARTED.
     */
    private fun observeFlows() {
        StateCollector.collectState(
            loadMoreAdapter,
            viewLifecycleOwner,
            viewModel.pagesFlow
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.keywordFlow
                    .collect { collectKeyword(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow
                    .collectLatest { renderState(it) }
            }
        }

        // Favorite changes elsewhere mark the list for a redraw on resume
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the two collectors above, this one keeps running while stopped, so events
            // raised on other screens are still seen.
            FavoritesManager.getInstance(requireContext())
                .eventFlow.collect { event ->
                    if (event is NetworkState.ArticleAdded || event is NetworkState.ArticleRemoved) dataDirty =
                        true
                }
        }
    }

    private fun setupViews() {
        with(binding) {
            recyclerView.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                // ConcatAdapter puts the footer after the articles in one scrolling list.
                rv.adapter = ConcatAdapter(
                    articleAdapter,
                    loadMoreAdapter
                )
                RecyclerViewUtils.setup(rv, ItemAnimatorConfig.listDecoration)
                // Paging is wired here: the next page loads near the end of the list only while
                // hasMore is true.
                PagingHelper.setupLoadMore(
                    recyclerView = rv,
                    canLoadMore = ::hasMore, onLoadMore = ::loadMore
                )
            }
            refreshLayout.let { layout ->
                layout.setDelegate(this@ArticleSearchResultFragment)
                val refreshViewHolder = RefreshViewHolder(requireContext(), true)
                layout.setRefreshViewHolder(refreshViewHolder)
            }
            filterBar.let { filterBar ->
                filterBar.placeFilter.text = getPlaceName(place)
                filterBar.placeFilter.setOnClickListener(::onLocationClick)

                // Restores the sort label from the ViewModel's current mode, so it survives view
                // recreation.
                filterBar.sortFilter.text =
                    if (viewModel.isRefreshing()) "優惠" else "排序"
                filterBar.sortFilter.setOnClickListener(::onSortClick)
            }
        }
    }

    private fun hasMore() = viewModel.hasMore()

    private fun loadMore() {
        viewModel.loadNextPage()
    }

    private fun retryLoad() {
        viewModel.retry()
    }

    private fun retryEmpty() {
        viewModel.retry()
    }

    /**
     * Sets the label, the place and scrollToTop before the ViewModel reloads with the new place.
     */
    private fun onPlaceSelected(place: SearchPlace, name: String) {
        binding.filterBar.placeFilter.text = name
        this.place = place
        scrollToTop = true
        viewModel.setSearchParams(place)
    }

    private fun onSortSelected(returnDiscount: Boolean, text: String) {
        binding.filterBar.sortFilter.text = text
        scrollToTop = true
        viewModel.setRefreshing(returnDiscount)
    }

    /**
     * An empty keyword falls back to a fixed label, so the analytics labels never have a blank
     * segment.
     */
    private val keywordDisplay get() = keyword.ifEmpty { "無關鍵字" }

    /**
     * Only an AreaPlace with a non-empty name counts; any other place or a blank name uses the
     * fallback.
     */
    private val areaDisplay get() = (place as? SearchPlace.AreaPlace)?.name
        ?.takeIf { it.isNotEmpty() }
        ?: "無地區"

    /**
     * For keyword ramen and area Taipei this gives ramen_Taipei_ followed by the fixed page label.
     */
    private val eventLabelSuffix get() = "${keywordDisplay}_${areaDisplay}_看報導搜尋結果"
    private val eventLabelSuffixWithType get() = "_文章_$eventLabelSuffix"

    /**
     * Called on every onResume, so returning from an article logs another page view.
     */
    private fun trackPageView() {
        val screenName = "熱搜_$eventLabelSuffix"
        AnalyticsEvents.tracker.logEvent(
            "show_screen", "SearchResult_article", screenName
        )
        AnalyticsEvents.trackScreenView(
            screenName, "SearchResult_article"
        )
    }

    /**
     * Copies the article into a TrackItem passed as the item extra; the click label ends with the
     * type plus the keyword and area suffix.
     */
    private fun openArticle(article: Article) {
        AnalyticsEvents.tracker.logEvent(
            "click_article",
            "search_result_article", "${article.title}_${article.id}$eventLabelSuffixWithType"
        )
        val trackItem = TrackItem()
        trackItem.id = article.id.toString()
        trackItem.title = article.title
        trackItem.keepName = article.keepName
        trackItem.link = article.link
        trackItem.thumbUrl = article.thumbUrl
        trackItem.setIsVideo(article.isVideo)
        startActivity(
            Intent(
                requireContext(), ContentActivity::class.java
            ).putExtra(
                "item", trackItem
            )
        )
    }

    private fun onLocationClick(view: View) {
        AnalyticsEvents.tracker.logEvent(
            "click_filter",
            "search_result_article_area",
            "選地點_看報導搜尋結果"
        )
        // The current place is handed to the dialog, which calls back with the picked place and
        // its display name.
        StoreFilterDialogs.loadStores(
            this@ArticleSearchResultFragment, false,
            place
        ) { place, name ->
            onPlaceSelected(
                place, name
            )
        }
    }

    private fun onSortClick(view: View) {
        AnalyticsEvents.tracker.logEvent(
            "click_filter",
            "search_result_article_sort",
            "選排序_看報導搜尋結果"
        )
        StoreFilterDialogs.showFilterDialog(this) { returnDiscount, text ->
            onSortSelected(
                returnDiscount,
                text
            )
        }
    }

    /**
     * Returns false here; loading more is driven by PagingHelper, set up in setupViews.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(layout: BGARefreshLayout?): Boolean {
        return false
    }

    /**
     * Besides resetting the search, also refetches regions with a forced refresh, in a coroutine
     * that runs after this method returns.
     */
    override fun onBGARefreshLayoutBeginRefreshing(layout: BGARefreshLayout?) {
        viewModel.retry()
        loadData()
        layout?.g()
    }

    /**
     * Footer retry goes through loadNextPage, not through retry as the status view does.
     */
    private fun refreshPage() {
        viewModel.loadNextPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchArticleResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view tree can be released; nothing may read binding
        // afterwards.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
        if (dataDirty) {
            // Re-runs the favorite lookup for each bound row, picking up changes made elsewhere.
            articleAdapter.notifyDataSetChanged()
            dataDirty = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an AreaPlace argument is kept; a missing bundle, a null value or another place type
        // falls back to UnknownPlace.
        val place = (arguments?.let {
            BundleCompat.getParcelable(it, "arg_place", SearchPlace::class.java)
        } as? SearchPlace.AreaPlace)
            ?: SearchPlace.UnknownPlace
        val repository = SearchRepository(
            apiService = ApiClientProvider.getInstance().getClient()
        )
        // The factory is used only when this fragment's ViewModel is first created. After
        // recreation the existing instance keeps its place, which is why place is read back from
        // getSearchParams below.
        this.viewModel = ViewModelProvider(
            this, ArticleSearchResultViewModel.Factory(
                repository,
                place
            )
        )[ArticleSearchResultViewModel::class.java]
        // Scoped to the activity, so its keyword outlives this fragment's view.
        this.searchViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        keyword = this.viewModel.query
        this.place = this.viewModel.getSearchParams()

        setupViews()
        observeFlows()
    }

    private fun collectKeyword(keyword: String?) {
        if (keyword == null) return

        // Stops when updateQuery returns false, leaving the keyword, the scroll flag and the
        // history unchanged.
        if (!viewModel.updateQuery(keyword)) return
        this.keyword = keyword
        scrollToTop = true
        recordKeyword()
    }

    private fun scrollToTopIfNeeded() {
        if (scrollToTop) {
            // Cleared before scrolling, so the scroll happens once per change.
            scrollToTop = false
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun recordKeyword() {
        // Empty keywords are not recorded; the application context keeps the recorder from holding
        // the fragment's context.
        if (keyword.isNotEmpty()) {
            KeywordRecorder(requireContext().applicationContext).record(keyword, "news")
        }
    }

    private fun loadData() {
        // Builds its own repository; the launch uses the view's lifecycle scope, so it is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            SearchRepository(
                apiService = ApiClientProvider.getInstance().getClient()
            ).fetchTaiwanRegions(forceRefresh = true)
        }
    }

    private fun getPlaceName(place: SearchPlace) =
        (place as? SearchPlace.AreaPlace)?.name ?: "地點"

    /**
     * Success with a null total shows a count of 0. submitList's callback runs after the new list
     * is applied, so the scroll to the top lands on the new rows.
     */
    private fun renderState(state: LoadResult) = when (state) {
        is LoadResult.LoadingResult -> binding.statusView.setState(StatusState.Loading.INSTANCE, null)
        is LoadResult.SuccessResult -> {
            binding.resultCount.text = getString(
                R.string.search_result_count, state.total ?: 0
            )
            articleAdapter.submitList(state.articles) { scrollToTopIfNeeded() }
            if (state.articles.isEmpty()) {
                binding.statusView.setState(StatusState.Empty(com.valdavel.supertaste.R.layout.view_search_nothing_article, null), null)
            } else {
                binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
            }
        }

        is LoadResult.ErrorResult -> {
            binding.resultCount.text = getString(
                R.string.search_result_count, 0
            )
            articleAdapter.submitList(emptyList<Article>())
            // Offline errors show the error state and other errors the retry state; both retry
            // through viewModel.retry.
            if (state.exception is ApiException.OfflineException) {
                binding.statusView.setState(StatusState.Error.INSTANCE, ::retryEmpty)
            } else {
                binding.statusView.setState(StatusState.Retry.INSTANCE, ::retryLoad)
            }
        }

        // LoadResult is a Java interface, so the three states above are not known to be all.
        else -> Unit
    }

    private fun collectArticle(item: Article, isChecked: Boolean) {
        val context = requireContext()
        val loginManager = LoginManager.getInstance()
        // When not logged in, nothing is saved: login is requested and the row is redrawn so the
        // toggle goes back to its stored state.
        if (!loginManager.isLoggedIn) {
            loginManager.requestLogin(context)
            // Redraw the toggled item so it shows its unchanged state
            val position = articleAdapter.currentList.indexOfFirst { (it as Article).id == item.id }
            // indexOfFirst gives -1 when the item is no longer in the list; then there is nothing
            // to redraw.
            if (position >= 0) {
                articleAdapter.notifyItemChanged(position)
            }
            return
        }

        val idStr = item.id.toString()
        val mkApp = FavoritesManager.getInstance(context)

        // Checking attaches analytics params as gaMapP2, tracks the collect, adds the favorite and
        // plays the animation; unchecking only removes it.
        if (isChecked) {
            val trackItem = TrackItem()

            trackItem.id = idStr
            trackItem.title = item.title
            trackItem.keepName = item.keepName
            trackItem.setIsVideo(item.isVideo)
            val paramsBundle = Bundle()
            paramsBundle.putString("action", "search_result_article_collect")
            paramsBundle.putString(
                "label",
                "${item.title}_${idStr}_文章_收藏_$eventLabelSuffix"
            )
            trackItem.gaMapP2 = paramsBundle
            mkApp.trackCollect(trackItem)
            mkApp.addArticle(idStr, context)
            CollectAnimator.play(binding.root)
        } else {
            mkApp.removeArticle(idStr, context)
        }
    }

    companion object {
        /**
         * Stores the place as a parcelable under arg_place, which onViewCreated reads back.
         */
        fun newInstance(
            place: SearchPlace
        ): ArticleSearchResultFragment {
            val bundle = Bundle().apply {
                putParcelable("arg_place", place)
            }
            return ArticleSearchResultFragment().apply {
                arguments = bundle
            }
        }
    }
}
