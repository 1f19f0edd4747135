/*
 * Shows a push message as a full-screen dialog that can appear over the lock screen. onCreate
 * reads the item, title, content, target and notification id from the intent extras and passes
 * them to showPushDialog. The positive button cancels the notification and calls launchDetail,
 * which finishes any live SuperTasteActivity, records a tracking event and hands the item to
 * SplashActivity. Whatever closes the dialog also finishes this activity. A handler clears the
 * lock-screen window flags after a delay, and onDestroy drops that pending task and closes the
 * dialog.
 */
package com.valdavel.supertaste.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.valdavel.supertaste.app.SuperTasteApplication;

import java.lang.ref.WeakReference;

import unnamed.LayoutIds;
import unnamed.PushDialog;
import unnamed.PushTypeHelper;
import unnamed.ResourceIds;
import unnamed.TrackItem;

public class DialogActivity extends Activity {
    /**
     * Set in onCreate; holding it weakly does not keep a finished activity from being
     * garbage-collected.
     */
    public static WeakReference currentInstance;
    public PushDialog dialog;
    public String title;
    public String content;
    public String pushTarget;
    public TrackItem pushItem;
    /**
     * Stays 0 when the extra is missing, and cancelNotification skips any id that is not positive.
     */
    public int notificationId;

    public final String tag = getClass().getSimpleName();
    private final Handler handler = new Handler();

    public final void closeSuperTasteActivity() {
        // Both checks are needed: the reference may never have been set, or its activity may
        // already have been collected.
        if (SuperTasteActivity.activityRef != null && SuperTasteActivity.activityRef.get() != null) {
            ((Activity)SuperTasteActivity.activityRef.get()).finish();
        }
    }
    /**
     * The tracking event is sent before the intent is built, but its failure is swallowed, so the
     * item still reaches SplashActivity.
     */
    public final void launchDetail(){
        closeSuperTasteActivity();
        Bundle bundle = new Bundle();
        try {
            String pushType = pushItem.getPushType();
            // Index 1 is the push type's label. Any exception here is caught below and only skips
            // the event.
            String pushTypeStr = PushTypeHelper.getTrackingInfo(pushType)[1];
            Bundle eventBundle = new Bundle();
            eventBundle.putString("action", "detail_push_dialog_content");
            eventBundle.putString("label",String.format("%s_%s_%s_推播",pushItem.getTitleFa(),pushItem.getId(),pushTypeStr));
            SuperTasteApplication.getInstance().trackEvent("detail_push", eventBundle);
        }catch (Exception e){}
        bundle.putParcelable("item", pushItem);
        // SplashActivity gets the item together with the PUSH_DIALOG marker under
        // INTENT_KEY_PUSH_TYPE.
        Intent intent = new Intent(this, SplashActivity.class);
        bundle.putString("INTENT_KEY_PUSH_TYPE", "PUSH_DIALOG");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing right after startActivity removes this dialog activity once the detail flow
        // has started.
        finish();
    }

    public final void clearWindowFlags() {
        // FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
        getWindow().clearFlags(2621440);
    }

    public final void cancelNotification() {
        // A missing id extra leaves 0, so no cancel call is made.
        if (this.notificationId > 0) {
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            notificationManager.cancel(this.notificationId);
        }
    }

    public final void showPushDialog(String title, String content, String pushTarget) {
        // Only one dialog is kept: a dialog that is still showing is closed before the new one
        // replaces the field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // This local shadows the field, and the three listeners below act on it.
        PushDialog dialog = new PushDialog(this, pushTarget, title, content);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                cancelNotification();
                launchDetail();
                // Dismissing triggers the dismiss listener, which calls finish() as well.
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dialog.dismiss();
            }
        });
        // Closing the dialog by either button or any other path ends the activity, so it never
        // stays open without a dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialoginterface) {
                finish();
            }
        });
        this.dialog = dialog;
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 设置全屏
            getWindow().setFlags(1024, 1024);
            // 锁屏时显示并点亮屏幕
            getWindow().addFlags(2621440);
            long delayMillis = 20000;
            // After 20 000 ms the lock-screen flags added above are removed again; onDestroy
            // cancels this task if the activity ends sooner.
            handler.postDelayed(new Runnable() {
                public final void run() {
                    clearWindowFlags();
                }
            }, delayMillis);


            setContentView(LayoutIds.activityDialog);
            currentInstance = new WeakReference(this);
            // If getExtras() returns null, the exception is caught below and no dialog is shown.
            Bundle extras = getIntent().getExtras();

            this.pushItem = extras.getParcelable("item");
            this.title = extras.getString(getString(ResourceIds.pushTitleKey));
            this.content = extras.getString(getString(ResourceIds.pushContentKey));
            this.notificationId = extras.getInt(getString(ResourceIds.notificationIdKey), 0);
            this.pushTarget = extras.getString(getString(ResourceIds.pushTargetKey));
            showPushDialog(this.title, this.content, this.pushTarget);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending clearWindowFlags task so it cannot run after the window is gone.
        handler.removeCallbacksAndMessages(null);
        PushDialog currentDialog = this.dialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            // The field is cleared only when the dialog was still showing.
            this.dialog = null;
        }

        super.onDestroy();
    }

}
