package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loads an interstitial and shows it on the next trigger, holding the action until the ad
 * is dismissed or fails to show, or until a timeout elapses while the ad is still loading.
 */
public final class InterstitialGate {
    public final String adUnitId;
    public final long timeoutMs;
    public final Handler handler;

    public LoadedInterstitial ad;
    public boolean adLoaded;
    public boolean destroyed;

    public Function0<Unit> pendingAction;
    public Activity pendingActivity;
    public boolean finished;

    public InterstitialGate(String adUnitId, long timeoutMs) {
        this.adUnitId = adUnitId;
        this.timeoutMs = timeoutMs;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Bit 2 of defaults selects the default timeout of 1500 ms.
    public InterstitialGate(String adUnitId, long timeoutMs, int defaults, DefaultConstructorMarker marker) {
        this(adUnitId, (defaults & 2) != 0 ? 1500L : timeoutMs);
    }

    /**
     * Load an interstitial so it is ready to show on the next interaction.
     */
    public final void preload() {
        CharSequence charSequence = adUnitId;
        // An empty or null ad unit marks loading as done, so triggers never wait.
        if (charSequence == null || charSequence.length() == 0) {
            // No ad unit configured; nothing to load, never hold.
            adLoaded = true;
            return;
        }
        // Load results arrive through AdLoadCallback, which posts them back through AdDispatch.
        AdDispatch.launch(() -> {
            LoadedInterstitial.loader.load(AdRequests.build(adUnitId, AdKind.INTERSTITIAL), new AdLoadCallback(this));
        });
    }

    /**
     * Show the ad (if loaded) and invoke [action] once it's dismissed, failed to show,
     * or the timeout expires. If loading finished without an ad, [action] runs immediately.
     */
    public final void requestShow(Activity activity, Function0<Unit> action) {
        // These getClass calls throw NullPointerException for a null activity or action.
        activity.getClass();
        action.getClass();
        if (destroyed) {
            return;
        }
        if (pendingAction != null) {
            // First trigger wins while one is already waiting for the ad.
            Log.d("InterstitialGate", "Already waiting for the ad, ignoring this trigger");
            return;
        }
        // Re-arm for this trigger; `finished` only guards the dismissal/timeout race
        // within a single trigger.
        finished = false;
        // An ad is ready and the activity can still show it, so it is shown now.
        if (ad != null && !activity.isFinishing() && !activity.isDestroyed()) {
            presentAd(activity, action);
            return;
        }
        // Only waits while loading is unfinished; after a failed load the action runs at once.
        if (!adLoaded && !activity.isFinishing() && !activity.isDestroyed()) {
            // Ad is still loading - hold the action up to timeoutMs, then proceed.
            Log.d("InterstitialGate", "Ad still loading, holding up to " + timeoutMs + "ms");
            pendingAction = action;
            pendingActivity = activity;
            // Acts only if the action is still pending; runPending clears it and removes this
            // callback first.
            handler.postDelayed(() -> {
                Function0<Unit> pending = pendingAction;
                if (pending != null) {
                    Log.d("InterstitialGate", "Wait timed out, proceeding without ad");
                    pendingAction = null;
                    pendingActivity = null;
                    finish(pending);
                }
            }, timeoutMs);
            return;
        }
        // Loading ended without an ad, or the activity is going away.
        Log.d("InterstitialGate", "No ad available for " + adUnitId + ", proceeding");
        finish(action);
    }

    public final void destroy() {
        // Cancels a pending timeout so it cannot run the action after teardown.
        handler.removeCallbacksAndMessages(null);
        pendingAction = null;
        pendingActivity = null;
        DestroyableAd currentAd = ad;
        if (currentAd != null) {
            currentAd.destroy();
        }
        ad = null;
        // With finished set, dismissal callbacks that are already posted invoke nothing.
        finished = true;
        // Makes later requestShow calls return at once, and makes a late load result destroy its
        // ad.
        destroyed = true;
    }

    /**
     * Called once a load result arrives; runs or shows a held action if one exists.
     */
    public final void runPending() {
        Function0<Unit> action = pendingAction;
        if (action == null) return;
        Activity activity = pendingActivity;
        // The pending fields are cleared before acting, so the timeout callback finds nothing to
        // run.
        pendingAction = null;
        pendingActivity = null;
        handler.removeCallbacksAndMessages(null);
        if (ad == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            finish(action);
        } else {
            presentAd(activity, action);
        }
    }

    public final void presentAd(Activity activity, Function0<Unit> action) {
        LoadedInterstitial currentAd = ad;
        if (currentAd == null) {
            finish(action);
            return;
        }
        // One-shot: clear before showing.
        ad = null;
        currentAd.setAdEventCallback(new AdEventCallback() {
            @Override
            public void onAdShowed() {
                Log.d("InterstitialGate", "Showed " + adUnitId);
            }

            @Override
            public void onAdDismissed() {
                Log.d("InterstitialGate", "Dismissed " + adUnitId + ", proceeding");
                // Dismissal and show failure both end the trigger; finish makes sure the action
                // runs once.
                AdDispatch.post(() -> finish(action));
            }

            @Override
            public void onAdFailedToShow(ShowError uu) {
                uu.getClass();
                Log.e("InterstitialGate", "Failed to show: " + uu.getMessage());
                AdDispatch.post(() -> finish(action));
            }
        });
        AdDispatch.post(() -> currentAd.show(activity));
    }

    /**
     * The action runs at most once per trigger; later calls return until requestShow re-arms.
     */
    public final void finish(Function0<Unit> action) {
        if (finished) {
            return;
        }
        finished = true;
        // Removes any pending timeout; the handler is used only by this gate.
        handler.removeCallbacksAndMessages(null);
        action.invoke();
    }

    /**
     * Records the load result in the gate and runs any held action.
     */
    public static final class AdLoadCallback implements AdLoadListener {
        public final InterstitialGate gate;

        public AdLoadCallback(InterstitialGate gate) {
            this.gate = gate;
        }

        @Override
        public void onAdFailedToLoad(AdLoadError error) {
            error.getClass();
            AdDispatch.post(() -> {
                // A failed load still counts as loaded, so later triggers proceed without waiting.
                gate.adLoaded = true;
                Log.d("InterstitialGate", "Failed " + gate.adUnitId + ": " + error.getMessage());
                gate.runPending();
            });
        }

        @Override
        public void onAdLoaded(Object adObj) {
            LoadedInterstitial adRef = (LoadedInterstitial) adObj;
            adRef.getClass();
            AdDispatch.post(() -> {
                if (gate.destroyed) {
                    // Torn down before this posted callback ran; discard the
                    // late-arriving ad rather than caching it into a dead gate.
                    adRef.destroy();
                    return;
                }
                gate.ad = adRef;
                gate.adLoaded = true;
                Log.d("InterstitialGate", "Loaded " + gate.adUnitId);
                gate.runPending();
            });
        }
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
