/*
 * Shows a home screen whose tabs and ViewPager pages come from HomeTabStore. When the store is
 * empty, loadData fetches menu data, stores it, and calls itself again to build the adapter. Page
 * and tab listeners write the chosen index to AppState.pageIndex, which pause and resume read to
 * set the current page's visibility hint and the overlay. The shake button runs analytics, login
 * and network checks, then fetches a remote "active" flag to open ShakeActivity or show an error;
 * on resume the same flag shows or hides the toolbar shake icon. EventBus registration lasts from
 * resume to pause so onEvent can switch pages.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.shake.ShakeActivity;

import de.greenrobot.event.EventBus;
import java.util.List;

import okhttp3.ResponseBody;
import org.json.JSONObject;

public class TabbedHomeFragment extends BaseFragment<TabbedHomeBinding, ViewModel> {

    public final String TAG = getClass().getSimpleName();
    /**
     * Stays null until loadData builds the adapter; the shake click handler checks for this.
     */
    public BaseViewBinding<HomePagerAdapter> pagerHelper;
    /**
     * Written by both fetch callbacks from the JSON "active" field; false until a response sets
     * it.
     */
    public boolean shakeActive = false;

    
    @Override
    public int getLayoutId() {
        return LayoutIds.tabbedHomeLayout;
    }

    @Override
    public void setupViews() {
        setupListeners();
        // Each value the counter emits goes to selectPage, which moves the pager only for nonzero
        // values.
        AppState.counter.observe(this, (Observer<Double>) page -> selectPage(page));
    }

    @Override
    public void onInit() {

    }

    @Override
    public void loadData(@Nullable final Bundle state) {
        // An empty store triggers a fetch; the adapter is built only on a call that finds tabs
        // already present.
        if (HomeTabStore.getInstance().getTabs().size() == 0) {
            final SuperTasteRepository repository = new SuperTasteRepository(
                    AppExecutors.getInstance(),
                    ApiClientProvider.getInstance().getApiService(),
                    SuperTasteApplication.getDatabase(),
                    SuperTasteApplication.getDatabase().getDiscountDao());
            repository.getMenuData().observe(this,
                    new Observer<Resource>() {
                        @Override
                        public void onChanged(Resource listResource) {
                            // The store takes each emission's data before the status is checked.
                            HomeTabStore.getInstance().setTabs((List) listResource.data);
                            // Only a successful, non-empty result recurses; the second call then
                            // sees size > 0 and takes the else branch. A successful empty list
                            // builds no pager.
                            if (listResource.status == ResourceStatus.SUCCESS
                                    && HomeTabStore.getInstance().getTabs().size() > 0) {
                                loadData(null);
                            }
                        }
                    });
        } else {
            HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), HomeTabStore.getInstance().getTabs());
            viewBinding.get().viewPager.setAdapter(adapter);
            // Created only here, after the adapter exists, so its get() returns the live adapter.
            pagerHelper = new BaseViewBinding<>(this, adapter);
            // Runs after setAdapter so setupWithViewPager can build tabs from the adapter's pages.
            setupTabs();
        }
    }

    @Override
    public void setupToolbar(@Nullable final Bundle state) {

    }

    @Override
    public void setupInsets(@Nullable final Bundle state) {

    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Paired with the register call in onFragmentResume.
        EventBus.getDefault().unregister(this);
        // Any failure here is ignored, for example a pager with no adapter yet because tabs have
        // not loaded.
        try {
            // Child fragments exist only after the pager has created pages.
            if (getChildFragmentManager().getFragments().size() > 0) {
                ((HomePagerAdapter)viewBinding.get().viewPager.getAdapter()).getItem(AppState.pageIndex)
                        .setUserVisibleHint(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        ArticleDiversionManager.getInstance().fetchActiveInfo(getContext());

        // The click handler disables this button while a shake attempt runs; resuming makes it
        // usable again.
        viewBinding.get().toolbar.shakeButton.setClickable(true);

        // Guards against registering twice across repeated resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Every resume refreshes the shake icon from the server flag.
        fetchShakeActive1();

        try {
            if (getChildFragmentManager().getFragments().size() > 0) {
                ((HomePagerAdapter)viewBinding.get().viewPager.getAdapter()).getItem(AppState.pageIndex)
                        .setUserVisibleHint(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matches the tab listener: the overlay belongs to the first page only, though here it is
        // attached rather than shown.
        if (AppState.pageIndex == 0) {
            OverlayManager.getInstance().attach(viewBinding.get().overlayView);
        } else {
            OverlayManager.getInstance().hide(viewBinding.get().overlayView);
        }
    }

    private void setupTabs() {
        // Scrollable mode lets many tabs overflow sideways instead of squeezing into the width.
        viewBinding.get().tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps up to two pages on each side of the current one alive rather than recreating them.
        viewBinding.get().viewPager.setOffscreenPageLimit(2);
        viewBinding.get().tabLayout.setupWithViewPager(viewBinding.get().viewPager);
    }

    public final void fetchShakeActive1() {
        // The URL is two string resources joined, base then path; fetchShakeActive2 builds the
        // same one.
        final String url = getContext().getString(ResourceIds.shakeApiBase) + getContext().getString(ResourceIds.shakeApiPath);
        System.out.println("getShakeActive1 : " + url);

        // The request runs asynchronously; this method returns before any callback runs.
        ApiClientProvider.getInstance().getApiService().fromHTTP(url).enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    // An empty or null body text returns early and leaves the icon as it was.
                    final String getJson = ((ResponseBody) response.body()).string();

                    if (TextUtils.isEmpty(getJson)) {
                        return;
                    }

                    AdLogger.log("json:", getJson);
                    JSONObject output1 = new JSONObject(getJson);
                    // optBoolean yields false when "active" is missing or not a boolean, which
                    // hides the icon.
                    shakeActive = output1.optBoolean("active");

                    if (shakeActive) {
                        viewBinding.get().toolbar.shakeIcon.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.get().toolbar.shakeIcon.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Hits the same endpoint as fetchShakeActive1, but acts on the flag by navigating instead of
     * changing the icon.
     */
    public final void fetchShakeActive2() {

        final String url = getContext().getString(ResourceIds.shakeApiBase)
                + getContext().getString(ResourceIds.shakeApiPath);
        System.out.println("getShakeActive2 : " + url);

        ApiClientProvider.getInstance().getApiService().fromHTTP(url).enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    final String getJson = ((ResponseBody) response.body()).string();
                    AdLogger.log("json:", getJson);

                    if (TextUtils.isEmpty(getJson)) {
                        return;
                    }

                    JSONObject output1 = new JSONObject(getJson);
                    shakeActive = output1.optBoolean("active");

                    // When true, the button stays disabled after launching ShakeActivity;
                    // onFragmentResume re-enables it on return. When false, showLoadError
                    // re-enables it.
                    if (shakeActive) {
                        startActivity(
                                new Intent(getActivity(), ShakeActivity.class));
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                // Re-enabling on a network failure lets the user tap again.
                viewBinding.get().toolbar.shakeButton.setClickable(true);
                throwable.printStackTrace();
            }
        });
    }

    public final void setupListeners() {

        viewBinding.get().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

            @Override
                    public void onPageSelected(int position) {
                        // Keeps AppState.pageIndex in step with swipes, not only with tab taps.
                        AppState.pageIndex = position;
                    }

            @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

        // A tap sets the index, logs analytics, and shows or hides the overlay, in that order.
        viewBinding.get().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        AdLogger.log("onTabSelected", tab.getPosition() + "");
                        AppState.pageIndex = tab.getPosition();

                        // Failures looking up the tab are caught so analytics problems cannot stop
                        // the overlay update below.
                        try {
                            AnalyticsEvents.NavigationEvents
                                    .trackTabClick(HomeTabStore.getInstance().getTab(tab.getPosition()));
                            final String tabName = HomeTabStore.getInstance().getTab(tab.getPosition()).getName();
                            // A null tab name is logged as an empty string.
                            AnalyticsEvents.HomeEvents.logHomeTopList(tabName != null ? tabName : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tab.getPosition() == 0) {
                            OverlayManager.getInstance().show(viewBinding.get().overlayView);
                        } else {
                            OverlayManager.getInstance().hide(viewBinding.get().overlayView);
                        }
                    }

            @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

            @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

        viewBinding.get().toolbar.shakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // Disabled at once to block repeated taps while the checks and request
                        // run.
                        v.setClickable(false);

                        AnalyticsEvents.NavigationEvents.trackShakeClick();
                        // Before tabs load pagerHelper is null, so the logged title is an empty
                        // string.
                        CharSequence pageTitle = pagerHelper == null
                                ? null : pagerHelper.get().getPageTitle(AppState.pageIndex);
                        AnalyticsEvents.HomeEvents.logHomeSwipe(
                                pageTitle == null ? "" : pageTitle.toString());

                        // Login is checked before network; a logged-out user gets the login screen
                        // and no request is sent.
                        if (LoginManager.getInstance().isLoggedIn()) {
                            if (canProceed() == false) {
                                v.setClickable(true);
                                return;
                            }

                            fetchShakeActive2();
                        } else {
                            LoginManager.getInstance().showLogin(getContext());
                        }
                    }
                });
    }

    /**
     * Shows an alert and returns false when there is no connection, which makes the click handler
     * re-enable the button.
     */
    private boolean canProceed() {
        NetworkChecker manager = new NetworkChecker(getContext());
        if (!manager.isConnected()) {
            DialogHelper.showAlert(getContext(),
                    getString(ResourceIds.networkErrorMessage));
            return false;
        }
        return true;
    }

    /**
     * Re-enables the shake button first so the user can retry after dismissing the message.
     */
    public final void showLoadError() {
        viewBinding.get().toolbar.shakeButton.setClickable(true);
        DialogHelper.showMessage(getContext(),
                getContext().getString(ResourceIds.shakeUnavailableMessage));
    }

    /**
     * A null page throws NullPointerException on unboxing. Any nonzero value, 1.0 or -1.0 alike,
     * moves to the store's selected index, not to the value itself.
     */
    public final void selectPage(Double page) {
        if (page != 0) {
            viewBinding.get().viewPager.setCurrentItem(HomeTabStore.getInstance().getSelectedIndex());
        }
    }

    /**
     * EventBus delivers to this onEvent method only while the fragment is registered, from resume
     * until pause.
     */
    public void onEvent(EventMessage event) {
        switch (event.getType()) {
            case Jump:
                // The event data must be an Integer page index; other types fail the cast.
                viewBinding.get().viewPager.setCurrentItem((Integer) event.getData());
                break;
            default:
                break;
        }
    }
}
