/*
 * Lists every thematic map for a search keyword, optionally limited to one city, with paging. The
 * keyword and city come from intent extras and are passed to SearchStoreViewModel through its
 * factory. The activity collects uiState into the map list and the status view, and collects
 * loadingState into the footer. Scrolling near the end loads the next page through PagingHelper.
 * Pull-to-refresh and the error state's retry both call refresh. Tapping a map turns it into a
 * FilterState and opens the thematic map detail screen.
 */
package com.valdavel.supertaste.ui.fragment.search.searchRev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.supertaste.ui.StatusState
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.launch
import unnamed.ActivitySrMoreThematicMapBinding
import unnamed.ApiClientProvider
import unnamed.FilterState
import unnamed.FooterAdapter
import unnamed.LayoutIds
import unnamed.MapCardAdapter
import unnamed.PagingHelper
import unnamed.RefreshViewHolder
import unnamed.SearchRepository
import unnamed.StateCollector
import unnamed.ThematicMapItem

/**
 * All the thematic maps of a store search (its keyword, in its city when one was chosen), page
 * by page (SearchStoreViewModel). A map opens its detail page.
 */
class SRMoreThematicMapActivity : AppCompatActivity(), BGARefreshLayout.BGARefreshLayoutDelegate {
    private lateinit var binding: ActivitySrMoreThematicMapBinding
    private lateinit var viewModel: SearchStoreViewModel
    /**
     * The show-more callback is a no-op because this screen already lists every map.
     */
    private val mapAdapter = MapCardAdapter(onItemClick = { openThematicMap(it) }, onShowMoreClick = {})
    /**
     * The retry lambda reads viewModel only when it runs. It must not fire before onCreate assigns
     * viewModel, or the lateinit access throws.
     */
    private val footerAdapter = FooterAdapter(onRetry = { viewModel.loadNextPage() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySrMoreThematicMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing keyword becomes "", which gives the plain title with no quoted keyword.
        val keyword = intent.getStringExtra(EXTRA_KEYWORD) ?: ""
        // The city extra is a string. "12" becomes 12; null or non-numeric text becomes null,
        // which searches all cities.
        val cityId = intent.getStringExtra(EXTRA_CITY_ID)?.toIntOrNull()
        binding.titleView.text = if (keyword.isEmpty()) "主題地圖" else "「$keyword」的主題地圖"
        binding.backButton.setOnClickListener { finish() }

        // The factory is used only when the ViewModel is first created. After a configuration
        // change, the existing ViewModel is returned with its original keyword and city.
        viewModel = ViewModelProvider(
            this,
            SearchStoreViewModel.SearchViewModelFactory(SearchRepository(ApiClientProvider.getInstance().getApiService()), keyword, cityId)
        )[SearchStoreViewModel::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The footer is placed after the maps, so its loading or retry row always sits at the end
        // of the list.
        binding.recyclerView.adapter = ConcatAdapter(mapAdapter, footerAdapter)
        // Load-more fires only while hasNextPage is true, so scrolling past the last page requests
        // nothing.
        PagingHelper.setupLoadMore(binding.recyclerView, canLoadMore = { viewModel.hasNextPage() }) { viewModel.loadNextPage() }
        binding.refreshLayout.setDelegate(this)
        binding.refreshLayout.setRefreshViewHolder(RefreshViewHolder(this, true))

        // The footer receives loadingState on its own, separate from the uiState collection below.
        StateCollector.collectState(footerAdapter, this, viewModel.loadingState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is SearchResultState.Success -> {
                            @Suppress("UNCHECKED_CAST")
                            val maps = state.getItems() as List<ThematicMapItem>
                            // The list is replaced on each Success, so the items must hold every
                            // page loaded so far, not just the newest one.
                            mapAdapter.submit(maps, null)
                            if (maps.isEmpty()) {
                                // An empty result shows the empty-store layout in the status view.
                                binding.statusView.setState(StatusState.Empty(LayoutIds.emptyStoreResult, null), null)
                            } else {
                                binding.statusView.setState(StatusState.Hidden.INSTANCE, null)
                            }
                        }
                        is SearchResultState.Error -> {
                            // The list is cleared before Retry shows, so the retry state does not
                            // appear over old results; retry reloads from the start.
                            mapAdapter.submit(emptyList(), null)
                            binding.statusView.setState(StatusState.Retry.INSTANCE) { viewModel.refresh() }
                        }
                        else -> binding.statusView.setState(StatusState.Loading.INSTANCE, null)
                    }
                }
            }
        }
    }

    private fun openThematicMap(item: ThematicMapItem) {
        // Missing values get defaults: a null id gives a null placeId, a null theme gives "", and
        // a null themeId gives 0.
        val map = FilterState(
            placeId = item.id?.toString(),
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
        // prepare() runs on the state before it is placed into the detail intent.
        map.prepare()
        startActivity(ThematicMapDetailActivity.createIntent(this, map))
    }

    /**
     * Returning false declines the layout's own load-more, so the layout never waits for an end
     * call; paging runs through PagingHelper.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?): Boolean = false

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        viewModel.refresh()
        // The pull spinner is ended right after refresh is requested, without waiting for the
        // reload to finish.
        refreshLayout?.g()
    }

    companion object {
        /**
         * The city id travels as a string and is parsed back to an Int in onCreate.
         */
        private const val EXTRA_CITY_ID = "city_id"
        private const val EXTRA_KEYWORD = "keyword"

        /** cityId: the city the search was limited to, or null for all. */
        fun createIntent(context: Context, cityId: String?, keyword: String): Intent =
            Intent(context, SRMoreThematicMapActivity::class.java)
                .putExtra(EXTRA_CITY_ID, cityId)
                .putExtra(EXTRA_KEYWORD, keyword)
    }
}
