/*
 * Shows the news side of the search screen: a tag cloud of past news searches above a list of
 * search result items, where tapping an item opens SearchResultActivity. initView builds the
 * refresh layout and both adapters, then observes the activity-scoped SearchNewsViewModel. Its
 * history feeds updateResults and its search result resource feeds onResourceChanged. The static
 * handlers take the fragment as an explicit argument and reach the binding, view model and
 * adapters through it, so the adapters must exist before any observer delivers data. Clearing
 * history, retrying and pull-to-refresh each call back into the view model.
 */
package com.valdavel.supertaste.ui.fragment.search.searchRev;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.search.SearchResultActivity;
import com.valdavel.supertaste.widget.bga.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import unnamed.BindingComponentImpl;
import unnamed.CouponStubBinding;
import unnamed.ItemListener;
import unnamed.LayoutIds;
import unnamed.RefreshViewHolder;
import unnamed.Resource;
import unnamed.ResourceStatus;
import unnamed.SearchNewsBinding;
import unnamed.SearchNewsViewModel;
import unnamed.SearchResultAdapter;
import unnamed.SearchTagAdapter;
import unnamed.TrackItem;

public final class SearchNewsFragment extends BaseFragment<SearchNewsBinding, SearchNewsViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    public SearchTagAdapter tagAdapter;
    public SearchResultAdapter resultAdapter;
    public BGARefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_search_news;
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        // Scoping the view model to the host activity means this fragment shares one
        // SearchNewsViewModel instance with anything else in that activity that asks for it, and
        // that instance outlives a recreated fragment.
        viewModel = new ViewModelProvider(Objects.requireNonNull(requireActivity())).get(SearchNewsViewModel.class);
    }

    @Override
    public void initDataBindingComponent() {
        dataBindingComponent = new BindingComponentImpl(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapters built in setupRecyclerViews must exist before the observers below are
        // registered, because LiveData hands an already-held value to a newly active observer and
        // both update paths dereference the adapters.
        initRefreshLayout();
        setupRecyclerViews();
        ((SearchNewsViewModel) viewModel).getHistory().observe(this, items -> updateResults(this, (List) items));
        ((SearchNewsViewModel) viewModel).getSearchResult().observe(this, resource -> onResourceChanged(this, (Resource) resource));
    }

    @Override
    public void initListeners() {
        binding.get().clearButton.setOnClickListener(view -> onSearchButtonClick(this, view));
        // The error view is a stub, so its retry button exists only after inflation; wiring it in
        // the inflate callback covers whenever the error layout first appears.
        binding.get().stateLayout.errorStub.setOnInflateListener((stub, view) -> onStubInflated(this, stub, view));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // Analytics failures are caught and printed so they cannot interrupt showing the page.
        try {
            Bundle params = new Bundle();
            params.putString("action", "Search Page_article");
            params.putString("label", "熱搜_報導_搜尋頁");
            SuperTasteApplication.getInstance().trackEvent("show_screen", params);
            AnalyticsEvents.trackScreenView("熱搜_報導_搜尋頁", "Search Page_article");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void initRefreshLayout() {
        BGARefreshLayout refreshLayout2 = binding.get().refreshLayout;
        this.refreshLayout = refreshLayout2;
        if (refreshLayout2 != null) {
            refreshLayout2.setDelegate(this);
            refreshLayout2.setRefreshViewHolder(new RefreshViewHolder(getContext(), true));
        }
    }

    public final void setupRecyclerViews() {
        // Returns early only when the fragment is neither added nor visible; the adapters then
        // stay null, and later updates that require them throw.
        if (!isAdded() && !isVisible()) {
            return;
        }
        tagAdapter = new SearchTagAdapter(getContext(), ((SearchNewsViewModel) viewModel).getHistoryItems());
        tagAdapter.category = "news";
        // Both layout managers get the same flex settings, so history tags and result items wrap
        // the same way.
        FlexboxLayoutManager tagLayoutManager = new FlexboxLayoutManager(getContext());
        tagLayoutManager.setFlexDirection(0);
        tagLayoutManager.setJustifyContent(0);
        binding.get().historyList.setLayoutManager(tagLayoutManager);
        binding.get().historyList.setAdapter(tagAdapter);
        resultAdapter = new SearchResultAdapter(dataBindingComponent, new ItemListener() {
            @Override
            public void onClick(Object obj) {
                SearchNewsFragment searchNewsFragment = SearchNewsFragment.this;
                handleItemClick(searchNewsFragment, (TrackItem) obj);
            }

            // The adapter reports taps on keyword rows as toggles.
            @Override
            public void onItemToggle(Object obj) {
                onClick(obj);
            }
        });
        FlexboxLayoutManager resultLayoutManager = new FlexboxLayoutManager(getContext());
        resultLayoutManager.setFlexDirection(0);
        resultLayoutManager.setJustifyContent(0);
        // Stable ids must be set before the adapter is attached, which is why this comes before
        // setAdapter; they let the list keep item views matched across setItems calls.
        resultAdapter.setHasStableIds(true);
        binding.get().resultList.setLayoutManager(resultLayoutManager);
        binding.get().resultList.setAdapter(resultAdapter);
    }

    public static void updateResults(SearchNewsFragment fragment, List list) {
        // Header and list turn INVISIBLE, keeping their space, only for an empty list; a null list
        // leaves them visible and then fails the null check below.
        fragment.binding.get().historyHeader.setVisibility((list == null || list.size() != 0) ? View.VISIBLE : View.INVISIBLE);
        fragment.binding.get().historyList.setVisibility((list == null || list.size() != 0) ? View.VISIBLE : View.INVISIBLE);
        Objects.requireNonNull(list);
        // Keep the stored history short once it grows past ten entries
        if (list.size() > 10) {
            ((SearchNewsViewModel) fragment.viewModel).limitHistory("news");
        }
        ((SearchNewsViewModel) fragment.viewModel).getHistoryItems().clear();
        // The history list was cleared above and is refilled in place, element by element, rather
        // than replaced, because the tag adapter was built over the list from getHistoryItems(); a
        // null element throws. With 12 entries, limitHistory runs first, yet all 12 are still
        // copied in this pass.
        int length = list.size();
        for (int i = 0; i < length; i++) {
            ArrayList historyItems = ((SearchNewsViewModel) fragment.viewModel).getHistoryItems();
            Object obj = list.get(i);
            Objects.requireNonNull(obj);
            historyItems.add(obj);
        }
        SearchTagAdapter searchTagAdapter = fragment.tagAdapter;
        Objects.requireNonNull(searchTagAdapter);
        // A full refresh is needed because the backing list was rebuilt wholesale.
        searchTagAdapter.notifyDataSetChanged();
    }

    /**
     * Clears only the stored history of the news category.
     */
    public static void onSearchButtonClick(SearchNewsFragment fragment, View view) {
        ((SearchNewsViewModel) fragment.viewModel).clearHistory("news");
    }

    public static void onStubInflated(SearchNewsFragment fragment, ViewStubCompat stub, View view) {
        // The inflated error layout carries a retry button
        CouponStubBinding couponStubBinding = CouponStubBinding.bind(view);
        if (couponStubBinding != null) {
            View retryButton = couponStubBinding.retryButton;
            if (retryButton != null) {
                retryButton.setOnClickListener(v -> onRetryClick(fragment, v));
            }
        }
    }

    public static void onResourceChanged(SearchNewsFragment fragment, Resource resource) {
        fragment.binding.get().setResource(resource);
        // State is reset to 0 on every emission and raised to 1 only for SUCCESS, so loading and
        // error resources leave the result adapter's items untouched.
        fragment.binding.get().setState(0);
        if (resource.status == ResourceStatus.SUCCESS) {
            final List secondaryData = (List) resource.data;
            fragment.binding.get().setState(1);
            SearchResultAdapter searchResultAdapter = fragment.resultAdapter;
            Objects.requireNonNull(searchResultAdapter);
            searchResultAdapter.setItems(secondaryData);
        }
        // Flushing the bindings applies the new resource and state to the views now instead of on
        // the next frame.
        fragment.binding.get().executePendingBindings();
    }

    public static final void handleItemClick(SearchNewsFragment fragment, TrackItem searchItem) {
        fragment.openSearchResult(searchItem);
    }

    /**
     * The keyword comes from the item's title and the category from the view model. Tracking
     * runs after the activity has been started and cannot stop it.
     */
    public final void openSearchResult(TrackItem item) {
        String tagName;
        Intent intent = new Intent(requireActivity(), SearchResultActivity.class);
        intent.putExtra("keyword", item.getTitle());
        intent.putExtra("category", ((SearchNewsViewModel) this.viewModel).getCategory());
        ActivityOptionsCompat makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(requireContext(), android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(intent, makeCustomAnimation.toBundle());
        try {
            Bundle searchBundle = new Bundle();
            tagName = item.getTitle();
            // The title is joined to a fixed suffix, so a null title is logged as the text null.
            searchBundle.putString("search_term", tagName + "_推薦關鍵字_看報導");
            SuperTasteApplication.getInstance().trackEvent("search", searchBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void onRetryClick(SearchNewsFragment fragment, View view) {
        ((SearchNewsViewModel) fragment.viewModel).refresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so only pull-to-refresh is handled.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        ((SearchNewsViewModel) viewModel).refresh();
        BGARefreshLayout bGARefreshLayout = this.refreshLayout;
        if (bGARefreshLayout != null) {
            bGARefreshLayout.g();
        }
    }
}
