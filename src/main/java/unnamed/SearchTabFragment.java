/*
 * Runs the search tab: a text field, a clear button and a bottom bar that picks the store or news
 * category. A keyboard search trims the text, opens SearchResultActivity with the keyword and the
 * category from the shared SearchViewModel, and logs a search event. searchSubmitted lets only
 * every other search action launch, until onShown clears it. While this tab is shown, the parent
 * fragment's current child is hidden and held at STARTED; when this tab hides, that child is shown
 * again and may resume.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.search.SearchResultActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTabFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {

    /**
     * Holds the trimmed text of the last editor action; onSearchAction writes it.
     */
    public String keyword;
    /**
     * True after a launch. The next search action clears it instead of launching, and onShown also
     * clears it.
     */
    public boolean searchSubmitted;
    public final Lazy parentTagLazy;
    public final Lazy navControllerLazy;

    public SearchTabFragment() {
        super();
        // The title is resolved on first use and then cached; getString needs the fragment to be
        // attached.
        parentTagLazy = LazyKt.lazy(() -> {
            return resolveTitle(this);
        });
        // requireView throws before the view exists, so the first getValue must come after the
        // view is created. The controller found at that point is the one kept.
        navControllerLazy = LazyKt.lazy(() -> {
            return findNavController(this);
        });
    }

    public static String resolveTitle(SearchTabFragment fragment) {
        return fragment.getString(StringIds.parentFragmentTag);
    }
    public static NavController findNavController(SearchTabFragment fragment) {
        return Navigation.findNavController(fragment.requireView().findViewById(ViewIds.navHostFragment));
    }

    /**
     * Returns true only when a search action meets a blank keyword, which also leaves the keyboard
     * open. Every other call returns false and leaves the event to the TextView's own handling.
     */
    public static boolean onSearchAction(SearchTabFragment fragment, TextView textView, int actionId, KeyEvent event) { // allow search from the keyboard.
        CharSequence text = textView.getText().toString();
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // strip characters up to and including the space character from both ends
        while (start <= end) {
            // Characters at or below code 32 count as blank. Example: "  ab " moves start to 2 and
            // end to 3, giving "ab". An all-blank text ends with start past end and an empty
            // keyword.
            boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                end--;
            }
        }
        fragment.keyword = text.subSequence(start, end + 1).toString();
        // Any event carrying the Enter key code counts, not only the search action id.
        if(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if(TextUtils.isEmpty(fragment.keyword)) {
                 return true;
            }
            // Example of the toggle: the first search launches and sets the flag, a second one
            // launches nothing and clears it, and a third launches again.
            if(!fragment.searchSubmitted) {
                Intent intent = new Intent(fragment.requireActivity(), SearchResultActivity.class);
                intent.putExtra("keyword", fragment.keyword);
                intent.putExtra("category", ((SearchViewModel) fragment.viewModel).getCategory());
                // The transition fades the results screen in and this one out.
                ActivityOptionsCompat animationsBundle = ActivityOptionsCompat.makeCustomAnimation(textView.getContext(), android.R.anim.fade_in, android.R.anim.fade_out);
                fragment.startActivity(intent, animationsBundle.toBundle());
                try {
                    Bundle bundle = new Bundle();
                    CharSequence query = fragment.keyword + "";
                    String category = ((SearchViewModel) fragment.viewModel).getCategory();
                    if(Intrinsics.areEqual(category, "store")) {
                        query = ((Object) query) + "";
                    } else if(Intrinsics.areEqual(category, "news")) {
                        query = ((Object) query) + "";
                    } else {
                        // A category other than store or news logs its term with "ERR" appended.
                        // Store and news terms are logged unchanged.
                        query = ((Object) query) + "ERR";
                    }
                    bundle.putString("search_term", query.toString());
                    SuperTasteApplication.getInstance().trackEvent("search", bundle);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                fragment.searchSubmitted = true;
            } else {
                fragment.searchSubmitted = false;
            }
        }
        // The keyboard is hidden for every editor action that reaches here, even ones that are not
        // searches.
        RecyclerViewUtils.hideKeyboard(textView);
        return false;
    }
    public static boolean onBottomNavSelected(SearchTabFragment fragment, MenuItem item) {
        int itemId = item.getItemId();
        // Each tab sets the input hint and the shared category before navigating, so a later
        // search carries the new category.
        if(itemId == ViewIds.storeTab) {
            ((FragmentSearchBinding) fragment.binding.get()).searchInput.setHint(fragment.getResources()
                    .getString(StringIds.searchHintStore));
            ((SearchViewModel) fragment.viewModel).setCategory("store");
            fragment.getNavController()
                    .navigate(ViewIds.storeTab);
        } else if(itemId == ViewIds.newsTab) {
            ((FragmentSearchBinding) fragment.binding.get()).searchInput.setHint(fragment.getResources()
                    .getString(StringIds.searchHintNews));
            ((SearchViewModel) fragment.viewModel).setCategory("news");
            fragment.getNavController()
                    .navigate(ViewIds.newsTab);
        }
        // Returns true for any item, so the bar marks it selected even when it matches neither
        // tab.
        return true;
    }
    /**
     * setText fires the text watcher, whose beforeTextChanged shows the clear button again, so
     * hiding the button has to come after the text is cleared. The view model also receives the
     * empty query.
     */
    public static void clearSearchInput(SearchTabFragment fragment, View view) {
        ((FragmentSearchBinding) fragment.binding.get()).searchInput.setText("");
        ((FragmentSearchBinding) fragment.binding.get()).clearButton.setVisibility(View.GONE);
        RecyclerViewUtils.hideKeyboard(view);
    }

    private NavController getNavController() {
        return (NavController) navControllerLazy.getValue();
    }

    /**
     * This needs the binding to exist; setupUi calls it.
     */
    public final void bindListeners() {
        ((FragmentSearchBinding) binding.get()).searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            return onSearchAction(SearchTabFragment.this, textView, actionId, keyEvent);
        });
        ((FragmentSearchBinding) binding.get()).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
            }

            // The clear button is shown on any edit, deletions included.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((FragmentSearchBinding) binding.get()).clearButton.setVisibility(View.VISIBLE);
            }

            // Each change goes to the shared view model as the whole current text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SearchViewModel) viewModel).onQueryChanged(s.toString());
            }
        });
        ((FragmentSearchBinding) binding.get()).clearButton.setOnClickListener((view) -> {
            clearSearchInput(SearchTabFragment.this, view);
        });
    }

    public final void setupNavigation() {
        ((FragmentSearchBinding) binding.get()).bottomNav.setOnNavigationItemSelectedListener((item) -> {
            return onBottomNavSelected(SearchTabFragment.this, item);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar listener is attached once the view exists.
        setupNavigation();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentSearch;
    }

    @Override
    public void setupUi() {
        bindListeners();
    }

    public final String getParentTag() {
        return (String)parentTagLazy.getValue();
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        // The view model is scoped to the activity, so other fragments of that activity share this
        // SearchViewModel and its category.
        ViewModelProvider provider = new ViewModelProvider(Objects.requireNonNull(requireActivity()));
        viewModel = provider.get(SearchViewModel.class);
        ((FragmentSearchBinding) binding.get()).setViewModel((SearchViewModel) viewModel);
        // !!! allow data binding lifecycle aware
        ((FragmentSearchBinding) binding.get()).setLifecycleOwner(this);
    }

    @Override
    public void createViewModelFactory() {
        // Only the data binding component is built here, from this fragment; no view model factory
        // is made.
        dataBindingComponent = new BindingComponentImpl(this);
    }

    @Override
    public void onCreatePreview(Bundle savedInstanceState) {
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
    }

    @Override
    public void onShown() {
        super.onShown();
        // back on the tab (from the results, say), the next search opens its results again
        searchSubmitted = false;
        // The parent fragment is found by the tag string from parentTagLazy. If there is no
        // parent, or it has no current child, nothing changes.
        Fragment parentFragment
                = getParentFragmentManager().findFragmentByTag(getParentTag());
        if(parentFragment != null) {
            Fragment currentFragment = parentFragment.getChildFragmentManager()
                    .getPrimaryNavigationFragment();
            if(currentFragment != null) {
                FragmentTransaction transaction
                        = parentFragment.getChildFragmentManager().beginTransaction();
                // Capping the child at STARTED pauses it if it was resumed, while it is hidden
                // behind this tab.
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
                transaction.hide(currentFragment)
                        .commit();
            }
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        Fragment parentFragment = getParentFragmentManager()
               .findFragmentByTag(getParentTag());
        if(parentFragment != null) {
            Fragment currentFragment = parentFragment.getChildFragmentManager()
                    .getPrimaryNavigationFragment();
            if(currentFragment != null) {
                FragmentTransaction transaction
                        = parentFragment.getChildFragmentManager().beginTransaction();
                // Raising the cap to RESUMED lets the child resume again as it is shown.
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
                transaction.show(currentFragment)
                        .commit();
            }
        }
    }
}
