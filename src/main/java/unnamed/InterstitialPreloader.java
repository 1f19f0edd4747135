/*
 * Keeps at most one interstitial preloader active, tracked by its ad unit id in currentAdUnitId.
 * trackCount and trackEager decide when to start, and startPreloadAsync hands the start to
 * AdDispatch.launch. startPreload destroys any previous preloader before starting the new one.
 * showInterstitial takes a ready ad from the registry, posts its display and then destroys the
 * current preloader.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialPreloader {

    public static final InterstitialPreloader INSTANCE = new InterstitialPreloader();
    /**
     * Written by startPreload and destroyPreloader; null means no preloader is believed active.
     */
    public static volatile String currentAdUnitId;

    /* ===== 1. COUNT 트리거 ===== */
    public static final void trackCount(String adUnitId, int currentCount, int total) {
        if (adUnitId == null || adUnitId.isEmpty()) return;
        // Fires only on the second-to-last item and needs total of at least 2; for example, total
        // 5 triggers at currentCount 4, logged as count=4/5.
        if (total <= 0 || total <= 1 || currentCount != total - 1) return;
        INSTANCE.startPreloadAsync(adUnitId, "count=" + currentCount + "/" + total);
    }

    /* ===== 2. THRESHOLD 트리거 ===== */
    public static final void trackEager(String adUnitId, int lastPageLimit) {
        // Only a limit of exactly 1 passes both bounds.
        if (lastPageLimit <= 0 || lastPageLimit > 1) return;
        if (adUnitId == null || adUnitId.isEmpty()) return;
        INSTANCE.startPreloadAsync(adUnitId, "threshold=" + lastPageLimit + ", eager");
    }

    public static final boolean showInterstitial(Activity activity, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) return false;
        // Null when nothing is preloaded for this id, in which case the method returns false
        // without touching the preloader.
        LoadedInterstitial ad = PreloaderRegistry.INSTANCE.pollAd(adUnitId);
        if (ad == null) {
            Log.d("InterstitialPreload", "No preloaded interstitial available for " + adUnitId);
            return false;
        }
        ad.setAdEventCallback(new AdEventCallback() {
            @Override public void onAdClicked() {
                AdEventCallback.super.onAdClicked();
            }
            @Override public void onAdFailedToShow(ShowError adError) {
                Log.e("InterstitialPreload", "Failed to show: " + adError.getMessage());
            }
        });
        // The show is only posted, so the preloader is destroyed right away, before the ad is
        // actually displayed.
        AdDispatch.post(() -> showPreloaded(ad, activity));
        destroyPreloader();
        return true;
    }

    public static final void destroyPreloader() {
        String id = currentAdUnitId;
        if (id != null) {
            PreloaderRegistry.INSTANCE.destroy(id);
            Log.d("InterstitialPreload", "Preloader destroyed(" + id + ")");
        }
        // Cleared even when there was no id, so the next trigger always starts fresh.
        currentAdUnitId = null;
    }

    /* ===== 내부 구현 ===== */
    public static void startPreload(String adUnitId, String reason) {
        // A repeated trigger for the id already being preloaded is ignored instead of restarting
        // it.
        if (Intrinsics.areEqual(currentAdUnitId, adUnitId)) return;
        String prev = currentAdUnitId;
        if (prev != null) PreloaderRegistry.INSTANCE.destroy(prev);

        PreloadConfig req = new PreloadConfig(AdRequests.build(adUnitId, AdKind.INTERSTITIAL), 1);
        boolean started = PreloaderRegistry.INSTANCE.start(adUnitId, req);
        // A failed start leaves no current id, so a later trigger for the same id will try again.
        currentAdUnitId = started ? adUnitId : null;
        Log.d("InterstitialPreload", "Preloader start(" + adUnitId + ") = " + started + " (" + reason + ")");
    }

    public static void showPreloaded(LoadedInterstitial delegate, Activity activity) {
        delegate.show(activity);
    }

    public final void startPreloadAsync(String adUnitId, String reason) {
        // Posted through AdDispatch.launch, so the trigger methods return without waiting for the start.
        AdDispatch.launch(() -> startPreload(adUnitId, reason));
    }
}
