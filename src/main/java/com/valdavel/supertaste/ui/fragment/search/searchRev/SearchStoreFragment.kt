/*
 * Shows a three-column grid of regions fetched from SearchRepository and starts a search result
 * screen when the user picks an area or when a device location is found. The SearchViewModel is
 * scoped to the host activity, so the category set in onPageShown and the keyword are read back in
 * searchWith when the result intent is built. Pull-to-refresh reloads the regions with a forced
 * refresh, while the first load on view creation does not force one.
 */
package com.valdavel.supertaste.ui.fragment.search.searchRev

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valdavel.supertaste.app.SuperTasteApplication
import com.valdavel.supertaste.ui.search.SearchResultActivity
import com.valdavel.supertaste.widget.bga.BGARefreshLayout
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvents
import unnamed.ApiClientProvider
import unnamed.BaseFragment
import unnamed.DataBindingComponentImpl
import unnamed.FragmentSearchStoreRevBinding
import unnamed.LayoutIds
import unnamed.LocationFetcher
import unnamed.RefreshViewHolder
import unnamed.SearchPlace
import unnamed.SearchRepository
import unnamed.SearchViewModel
import unnamed.StoreFilterAdapter

/**
 * Implements BGARefreshLayout.BGARefreshLayoutDelegate so this fragment can be passed to refreshLayout.setDelegate below.
 */
class SearchStoreFragment : BaseFragment<FragmentSearchStoreRevBinding, SearchViewModel>(), BGARefreshLayout.BGARefreshLayoutDelegate {

    override fun initBindingComponent() {
        bindingComponent = DataBindingComponentImpl(this)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {}

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        // Scoped to requireActivity(), not the fragment, so keyword and category are shared with
        // the host activity and any other page that uses the same SearchViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onPageShown() {
        super.onPageShown()
        // Set each time the page is shown because searchWith passes viewModel.getCategory() to the
        // result screen, so a tap here must carry the store category.
        viewModel.setCategory("store")
        // Any exception from the analytics calls is caught and printed, so tracking problems do
        // not stop the page from being shown.
        try {
            val bundle = Bundle()
            bundle.putString("action", "Search Page_store")
            val eventName = "熱搜_店家_搜尋頁"
            bundle.putString("label", eventName)
            SuperTasteApplication.getInstance().trackEvent("show_screen", bundle)
            AnalyticsEvents.trackScreenView(eventName, "Search Page_store")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveState(outState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns per row.
        binding.get().recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
        val refreshLayout = binding.get().refreshLayout
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(RefreshViewHolder(requireContext(), true))
        // The initial load passes false; only the pull-to-refresh delegate passes true.
        loadStores(false)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_search_store_rev
    }

    override fun onBindingReady() {
    }

    private fun requestLocation() {
        // The fetched location is handed to onLocationFound, which opens a nearby search; the
        // retry callback in the adapter restarts this same fetch.
        LocationFetcher(requireContext()) { location ->
            onLocationFound(location)
        }.fetch()
    }

    private fun onLocationFound(location: Location) {
        searchWith(SearchPlace.NearbyPlace(location.latitude, location.longitude), "附近店家")
    }

    private fun onRetryLocation() {
        requestLocation()
    }

    private fun searchWith(location: SearchPlace, keyword: String) {
        // The keyword argument is not used here; the intent takes the keyword from the view model,
        // and the argument only feeds the analytics term below.
        val intent = SearchResultActivity.companion.createIntent(requireContext(), viewModel.getKeyword(), viewModel.getCategory(), location)
        startActivity(intent)

        try {
            val bundle = Bundle()
            // The search term is the given keyword followed by a fixed suffix, so an area search
            // logs the area name (empty when the name is null).
            bundle.putString("search_term", "${keyword}_選擇地點_找店家")
            SuperTasteApplication.getInstance().trackEvent("search", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadStores(isForceRefresh: Boolean = false) {
        // Runs in the view lifecycle scope, so the job is cancelled when the view is destroyed and
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = SearchRepository(ApiClientProvider.getInstance().getApiService())
            val result = repository.fetchTaiwanRegions(isForceRefresh)

            // On failure nothing is done, and any adapter already set stays in place.
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // The cities in the order of the region list.
                val locations = data

                // Area taps search with that area and its name, while the retry callback requests
                // the device location again.
                val adapter = StoreFilterAdapter(
                    locations,
                    true,
                    SearchPlace.UnknownPlace,
                    { location: SearchPlace.AreaPlace -> searchWith(location, location.name ?: "") },
                    { onRetryLocation() }
                )
                binding.get().recyclerView.setAdapter(adapter)
            }
        }
    }

    /**
     * The call on refreshLayout runs right away, before the launched forced load has finished.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout?) {
        loadStores(true)
        refreshLayout?.g()
    }

    /**
     * Returning false declines load-more for this list.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout?) = false
}
