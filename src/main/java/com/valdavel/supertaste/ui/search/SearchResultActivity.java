/*
 * Shows search results for one keyword across two pager pages, shop and news, under a search box
 * that can start a new search. onCreate restores the keyword and hands it to SearchViewModel, then
 * wires the search box and back button. It builds the pager from the SearchPlace extra and, for
 * the news category, jumps to the second page. performSearch reads the box, skips blank or
 * unchanged input, records analytics and passes the new keyword to the view model.
 * onSaveInstanceState keeps the latest keyword so a recreated activity resumes from it rather than
 * from the intent.
 */
package com.valdavel.supertaste.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valdavel.supertaste.app.SuperTasteApplication;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import unnamed.ActivitySearchResultBinding;
import unnamed.DrawableIds;
import unnamed.SearchPagerAdapter;
import unnamed.SearchPlace;
import unnamed.SearchViewModel;
import unnamed.StringIds;

public final class SearchResultActivity extends AppCompatActivity {

    public static final Companion companion = new Companion(null);

    public ActivitySearchResultBinding binding;
    public SearchViewModel searchViewModel;

    public String keyword = "";
    public TabLayoutMediator tabMediator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Swiping is disabled, so pages change only by tapping tabs or through setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // The keyword is looked up in saved state first, then in the intent's keyword extra, then
        // falls back to the empty string: after a search for ramen and a rotation, the saved ramen
        // wins over the intent's original keyword.
        keyword = bundle != null ? bundle.getString("state_keyword") : null;
        if (keyword == null) {
            keyword = getIntent().getStringExtra("keyword");
            if (keyword == null) {
                keyword = "";
            }
        }
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchViewModel.setKeyword(keyword);

        binding.backButton.setOnClickListener(v -> onBackClick(this, v));

        // The watcher is added before setText below, so the clear button's visibility is also set
        // for the initial keyword: an empty keyword hides it and any text shows it.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                View btnClear = SearchResultActivity.getBinding(SearchResultActivity.this).clearButton;
                btnClear.setVisibility(editable == null || editable.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        binding.searchInput.setText(keyword);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(this, v, actionId, event));
        binding.clearButton.setOnClickListener(v -> onClearClick(this, v));

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing place both fall back to SearchPlace.UnknownPlace.
        SearchPlace searchPlace = extras != null ? BundleCompat.getParcelable(extras, "extra_search_place", SearchPlace.class) : null;
        if (searchPlace == null) {
            searchPlace = SearchPlace.UnknownPlace.INSTANCE;
        }
        setupPager(searchPlace);

        // Runs after setupPager so the adapter exists, and false jumps without a scroll animation;
        // any other category, or none, stays on page 0.
        if (Objects.equals(getIntent().getStringExtra("category"), "news")) {
            binding.viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the mediator unhooks it from the tab layout and pager before the activity goes
        // away.
        TabLayoutMediator tabMediator2 = tabMediator;
        if (tabMediator2 != null) {
            tabMediator2.detach();
        }
        tabMediator = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("state_keyword", keyword);
    }

    public final void setupPager(SearchPlace searchPlace) {
        binding.viewPager.setAdapter(new SearchPagerAdapter(this, searchPlace));

        // The mediator keeps tabs and pages in step and labels each tab through configureTab.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, SearchResultActivity::configureTab);
        tabMediator.attach();
    }

    public static void onClearClick(SearchResultActivity activity, View it) {
        // Clearing the text also fires the watcher, which hides the clear button.
        activity.binding.searchInput.getText().clear();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.binding.searchInput.getWindowToken(), 0);
        }
    }

    public final void performSearch() {
        String obj = StringsKt.trim((CharSequence) binding.searchInput.getText().toString()).toString();
        binding.searchInput.clearFocus();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
        // Input is trimmed first, so "  ramen " becomes ramen; if keyword is already ramen or the
        // box is blank, the keyboard still closes but no tracking or search happens.
        if (obj.length() == 0 || Objects.equals(obj, keyword)) {
            return;
        }
        keyword = obj;
        trackSearch(obj);
        searchViewModel.search(obj);
    }

    public static boolean onEditorAction(SearchResultActivity activity, TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        activity.performSearch();
        return true;
    }

    public static void onBackClick(SearchResultActivity activity, View it) {
        activity.finish();
    }

    public static final ActivitySearchResultBinding getBinding(SearchResultActivity activity) {
        return activity.binding;
    }

    public final void trackSearch(String str) {
        String str2;
        try {
            // Page 0 is the shop page, as configureTab labels it; any other page counts as news
            // for the search_term suffix.
            if (binding.viewPager.getCurrentItem() == 0) {
                str2 = "找店家";
            } else {
                str2 = "看報導";
            }
            Bundle searchBundle = new Bundle();
            searchBundle.putString("search_term", str + "_自行輸入_" + str2);
            SuperTasteApplication.getInstance().trackEvent("search", searchBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void configureTab(TabLayout.Tab tab, int position) {
        // Only position 0 gets the shop tab; every other position is labelled news.
        if (position == 0) {
            tab.setText(StringIds.search_tab_shop);
            tab.setIcon(DrawableIds.ic_search_tab_shop);
        } else {
            tab.setText(StringIds.search_tab_news);
            tab.setIcon(DrawableIds.ic_search_tab_news);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * A category of "news" opens the news page. A null searchPlace falls back to
         * SearchPlace.UnknownPlace in onCreate.
         */
        public final Intent createIntent(Context context, String keyword, String category, SearchPlace searchPlace) {
            // The extra keys match those onCreate reads: keyword, category and extra_search_place.
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("keyword", keyword);
            intent.putExtra("category", category);
            intent.putExtra("extra_search_place", searchPlace);
            return intent;
        }
    }
}
