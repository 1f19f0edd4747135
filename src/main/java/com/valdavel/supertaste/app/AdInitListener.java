/*
 * Receives the ad SDK's initialization callback and queues a step that installs a fresh
 * PageDispatcher on the application. That step also replays any page saved while no dispatcher
 * existed, and the callback then logs each mediation adapter's state. It pairs with
 * SuperTasteApplication.deliverPending, which parks a page in pendingString until this listener
 * sets the manager.
 */
package com.valdavel.supertaste.app;

import android.util.Log;

import java.util.Map;

import unnamed.AdInitTracker;
import unnamed.AdapterStatus;
import unnamed.InitializationStatus;
import unnamed.OnInitializationCompleteListener;
import unnamed.PageDispatcher;

public class AdInitListener implements OnInitializationCompleteListener {
    public final SuperTasteApplication application;

    public AdInitListener(SuperTasteApplication application) {
        this.application = application;
    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

        AdInitTracker.trace("listener");
        // Queued before the logging block, so a failure while reading adapter statuses cannot stop
        // the pending state from being applied.
        AdInitTracker.post(() -> applyPendingState());

        try{
            Log.d("MobileAds AdapterStatus", "AdMob初始化完成，已串接的廣告Bidder訊息：");
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MobileAds AdapterStatus", String.format(
                        "AdapterName: %s, Status: %s, Description: %s",
                        adapterClass, status.getInitializationState(), status.getDescription()));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void applyPendingState() {
        SuperTasteApplication.setManager(application,
                new PageDispatcher((SuperTasteApplication) SuperTasteApplication.getInstanceRef().get()));

        // The saved page goes to the new dispatcher and is then cleared, so a later run does not
        // apply it again.
        if (SuperTasteApplication.getPendingString(application) != null) {
            SuperTasteApplication.getManager(application).setPage(SuperTasteApplication.getPendingString(application));
            SuperTasteApplication.setPendingString(application, null);
        }
    }
}
