/*
 * Shows an interstitial ad over whichever activity is resumed at the time, using the unit given to
 * setPage. The lifecycle callbacks, registered in the constructor, keep a weak reference to the
 * resumed activity. dispatch loads the ad, and the load listener hands it to show, which puts it
 * over that activity. Each of these outcomes sets dismissState to true: no unit, a failed load, no
 * resumed activity, dismissal, or a failure to show.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.valdavel.supertaste.app.SuperTasteApplication;

import java.lang.ref.WeakReference;

/**
 * Shows the launch pop-up ad. The page is the pop-up's ad unit from the remote settings;
 * dispatch() loads it and shows it over the screen in front. AppState.dismissState turns true once
 * the pop-up is dismissed or there is none to show, which lets the splash move on.
 */
public final class PageDispatcher implements Application.ActivityLifecycleCallbacks {
    private String page = "";
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public PageDispatcher(SuperTasteApplication application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void setPage(String page) {
        // A null page is stored as empty, so dispatch treats it as having no pop-up to show.
        this.page = page == null ? "" : page;
    }

    public void dispatch() {
        if (TextUtils.isEmpty(page)) {
            AppState.dismissState.postValue(true);
            return;
        }
        // The request is built from the page with the interstitial ad kind.
        LoadedInterstitial.loader.load(AdRequests.build(page, AdKind.INTERSTITIAL), new AdLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
                // Display is not started inside the load callback; it goes through
                // AdDispatch.post.
                AdDispatch.post(() -> show((LoadedInterstitial) ad));
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                AdLogger.debug("PageDispatcher", "No pop-up ad: " + error.getMessage());
                AppState.dismissState.postValue(true);
            }
        });
    }

    private void show(LoadedInterstitial ad) {
        Activity activity = resumed.get();
        // If no activity is resumed when the ad arrives, for example because the app went to the
        // background while loading, the ad is dropped.
        if (activity == null) {
            AppState.dismissState.setValue(true);
            return;
        }
        ad.setAdEventCallback(new AdEventCallback() {
            @Override
            public void onAdDismissed() {
                AppState.dismissState.setValue(true);
            }

            @Override
            public void onAdFailedToShow(ShowError error) {
                AppState.dismissState.setValue(true);
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Holding the activity only weakly means this long-lived listener does not keep it from
        // being collected.
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check keeps a late pause of some other activity from erasing the activity
        // recorded as resumed.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
