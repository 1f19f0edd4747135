/*
 * Displays an activity page whose image, title and text come from a URL built from two string
 * resources, then turns a phone shake into an action. Between onStart and onPause it listens to
 * the accelerometer. A reading over 18 on any axis starts a background thread that posts
 * START_SHAKE, AGAIN_SHAKE and END_SHAKE to ShakeHandler 500 ms apart. START_SHAKE vibrates and
 * shows a dialog. Confirming that dialog may pass through an interstitial gate, then opens a
 * content or web page and finishes. Three fields carry state between the sensor, handler and
 * network callbacks: shakeInfo, shaking and dialogShown.
 */
package com.valdavel.supertaste.ui.activity.shake;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import unnamed.AdLogger;
import unnamed.AnalyticsEvents;
import unnamed.ApiClientProvider;
import unnamed.ApiResponse;
import unnamed.AppState;
import unnamed.CacheUtils;
import unnamed.CallWrapper;
import unnamed.DialogHelper;
import unnamed.InterstitialGate;
import unnamed.RequestCallback;
import unnamed.ResourceIds;
import unnamed.ShakeBinding;
import unnamed.ShakeInfo;
import unnamed.ShakePermissionChecker;
import unnamed.ShareDialogHelper;
import unnamed.TrackItem;

public class ShakeActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Message codes the shake thread posts in this order; ShakeHandler switches on them.
     */
    private static final int START_SHAKE = 1;
    private static final int AGAIN_SHAKE = 2;
    private static final int END_SHAKE = 3;

    public final String tag;

    public ShakeHandler handler;
    public Vibrator vibrator;

    public SensorManager sensorManager;
    public Sensor sensor;
    /**
     * Set true when a shake is detected and cleared by END_SHAKE about one second later, so one
     * physical shake starts only one message thread.
     */
    public boolean shaking;

    public ShakeBinding binding;

    /**
     * Created only by showPopupIfNeeded when an ad unit id is present; while null, the dialog
     * click routes straight to the content.
     */
    public InterstitialGate countDownTimer;
    /**
     * Starts as an empty instance and is replaced by the parsed response in fetchActivityInfo; the
     * handler and dialog read whatever value is current.
     */
    public ShakeInfo shakeInfo;
    public Gson gson;
    /**
     * Once set by showShakeDialog, onSensorChanged ignores every later event for this activity
     * instance; nothing here resets it.
     */
    public Boolean dialogShown;

    public ShakeActivity() {
        tag = getClass().getSimpleName();
        shaking = false;
        shakeInfo = new ShakeInfo();
        gson = new Gson();
        dialogShown = false;
    }

    /**
     * The daily counter gates the interstitial: it is incremented in showShakeDialog and read here
     * on each create. Example: opens with count 0 get a gate, opens with 1 or 2 get none, and from
     * 3 on get one again.
     */
    private void showPopupIfNeeded() {
        // A last sync time from an earlier day starts a new day, so the counter goes back to 0.
        if (!DateUtils.isToday(AppState.remoteConfig.getLastSyncTime())) {
            AppState.remoteConfig.setLastSyncTime(System.currentTimeMillis());
            AppState.remoteConfig.setBadgeCount(0);
        }

        if (AppState.remoteConfig.getBadgeCount() == 0 || AppState.remoteConfig.getBadgeCount() > 2) {
            String AD_UNIT_ID = (String) AppState.remoteConfig.getAdUnitIds().get(AppState.adUnitInterstitial2);
            if (AD_UNIT_ID != null) {
                // Preloading at creation gives the ad time to be ready before the dialog is
                // confirmed.
                countDownTimer = new InterstitialGate(AD_UNIT_ID, 1500L);
                countDownTimer.preload();
            }
        }
    }

    private void initViews() {
        binding.closeButton.setOnClickListener(this::onCloseClick);

        // onCreate turns off decor fitting, so content draws under the status bar; the close
        // button is pushed down by its height, or by 0 if that dimension is not found.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.closeButton.getLayoutParams();
        params.setMargins(params.leftMargin, getStatusBarHeight(), params.rightMargin, params.bottomMargin);
        binding.closeButton.setLayoutParams(params);
    }

    public final void fetchActivityInfo() {
        String url = getString(ResourceIds.appACT) + getString(ResourceIds.appActE);
        ApiClientProvider.getInstance().getContentService().fromHTTP(url).enqueue(new RequestCallback() {

            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    // A null body or malformed JSON throws and is printed here; a throw before the
                    // assignment leaves the previous shakeInfo in place.
                    String body = ((ResponseBody) response.body()).string();
                    AdLogger.print("活動內容", body);

                    if (!TextUtils.isEmpty(body)) {
                        shakeInfo = gson.fromJson(body, ShakeInfo.class);
                        if (shakeInfo != null) {
                            // runOnUiThread makes sure the views are only touched on the main
                            // thread, whichever thread delivers the callback.
                            runOnUiThread(this::applyContent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {

            }

            public final void applyContent() {
                // The image loads only when non-blank, and the default image serves as both
                // placeholder and error fallback.
                if (shakeInfo.image != null && !shakeInfo.image.isBlank()) {
                    Glide.with(ShakeActivity.this).load(shakeInfo.image)
                            .placeholder(CacheUtils.defaultImage)
                            .error(CacheUtils.defaultImage)
                            .into(binding.imageView);
                }
                binding.titleView.setText(shakeInfo.title);
                binding.contentView.setText(shakeInfo.content);
            }

        });
    }

    public final int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's own status_bar_height dimension by name; an id of 0 means it is
        // absent and the height is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Routes by shake_content_type: empty goes to the web page for url, "2" or "3" to the content
     * page for api_url, and any other number to the web page. Each branch records a page view
     * first. Example: "3" opens ContentActivity with api_url.
     */
    public final void handleShakeContent(ShakeInfo info) {
        if ((TextUtils.isEmpty(info.shake_content_type))) {
            AnalyticsEvents.tracker.trackPageView();
            openWebPage(info.url);
        } else {
            int type = Integer.parseInt(info.shake_content_type);
            if (type == 2 || type == 3) {
                AnalyticsEvents.tracker.trackPageView();
                openContentPage(info.api_url);
            } else {
                AnalyticsEvents.tracker.trackPageView();
                openWebPage(info.url);
            }
        }
    }

    public final void openContentPage(String url) {
        // The URL travels as the link of a TrackItem, and the extra flag lets ContentActivity know
        // it was opened from here; finish keeps back navigation from returning to this page.
        TrackItem item = new TrackItem();
        item.setLink(url);

        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("extra_is_from_shake", true);
        startActivity(intent);
        finish();
    }

    public final void openWebPage(String url) {
        ShareDialogHelper.show(this, "", url);
        finish();
    }

    /**
     * Used by the hint dialog: any button closes both the dialog and the activity.
     */
    public final DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
        finish();
        dialog.dismiss();
    };

    //region ClickEvent

    private void onCloseClick(View v) {
        finish();
    }

    //endregion

    //region Handler

    public class ShakeHandler extends Handler {

        public WeakReference ref;
        public ShakeActivity activity;

        /**
         * Handler's no-argument constructor binds to the current thread's looper; it is created in
         * onCreate, so messages from the shake thread run on the main thread.
         */
        public ShakeHandler(ShakeActivity activity) {
            ref = new WeakReference<>(activity);
            this.activity = (ShakeActivity) ref.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // START_SHAKE needs the permission check to pass. If it does, the phone vibrates for
            // 300 ms and shake_type "2" shows the confirm dialog, while any other value shows a
            // hint that closes the page. Without the permission only a message is shown.
            switch (msg.what) {
                case START_SHAKE:
                    System.out.println("START_SHAKE");
                    if (new ShakePermissionChecker(ShakeActivity.this).isGranted()) {
                        activity.vibrator.vibrate(300L);
                        if ("2".equals(ShakeActivity.this.shakeInfo.shake_type)) {
                            ShakeActivity.this.showShakeDialog();
                        } else {
                            DialogHelper.showHint(ShakeActivity.this, ShakeActivity.this.getString(ResourceIds.s_dialog_shake_hint), ShakeActivity.this.dialogClickListener);
                        }
                    } else {
                        DialogHelper.showMessage(ShakeActivity.this, ShakeActivity.this.getString(ResourceIds.s_block_shake_hint));
                    }
                    break;

                case AGAIN_SHAKE:
                    System.out.println("AGAIN_SHAKE");
                    break;

                case END_SHAKE:
                    System.out.println("END_SHAKE");
                    // Re-arms detection so the next strong reading can start a new cycle.
                    activity.shaking = false;
                    break;
            }
        }

    }

    //endregion

    //region Accessory

    public final void showShakeDialog() {
        reportMemberInfo(shakeInfo.id);
        DialogHelper.showConfirm(this, shakeInfo.dialogMessage, this::onShakeDialogClick, null);
        // Blocks further shake detection while this dialog flow is in progress.
        dialogShown = true;
        // Counts dialogs shown today; showPopupIfNeeded compares the count on the next create.
        AppState.remoteConfig.setBadgeCount(AppState.remoteConfig.getBadgeCount() + 1);
    }

    /**
     * With a gate, routing runs in the completion callback after the interstitial, which returns
     * null for the callback's return type; without one, routing happens at once.
     */
    private void onShakeDialogClick(DialogInterface dialogInterface, int which) {
        if (countDownTimer != null) {
            countDownTimer.requestShow(this, () -> {
                handleShakeContent(shakeInfo);
                return null;
            });
        } else {
            handleShakeContent(shakeInfo);
        }
    }

    public final void reportMemberInfo(String adid) {
        // Sends the shake id with the platform name "android"; the result is only logged.
        ApiClientProvider.getInstance().getMemberService().returnMemberInfo(adid, "android").enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    String body = ((ResponseBody) response.body()).string();
                    AdLogger.print("回傳使用者資訊結果", body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable throwable) {
                AdLogger.print("回傳使用者資訊失敗", throwable.toString());
            }
        });
    }
    //endregion

    //region Life Cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing is why initViews offsets the close button.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ShakeBinding.inflate(getLayoutInflater());

        initViews();
        setContentView(binding.getRoot());

        // Must run before any dialog can be confirmed so countDownTimer is set up in time.
        showPopupIfNeeded();

        this.handler = new ShakeHandler(this);//創建一個Hanlder對象
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Asynchronous: shakes before the response arrives see the initial empty ShakeInfo.
        fetchActivityInfo();

        try {
            Bundle screenBundle = new Bundle();
            screenBundle.putString("action", "Shake Info");
            screenBundle.putString("label", "活動說明頁_搖一搖");
            SuperTasteApplication.getInstance().trackEvent("show_screen", screenBundle);
            // Goes through the handler, so onDestroy drops this post if it is still pending.
            handler.postDelayed(() -> AnalyticsEvents.trackScreenView("活動說明頁_搖一搖", "Shake Info"), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued shake messages and the delayed screen-view post so they do not run against
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);

        if (countDownTimer != null) {
            countDownTimer.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor delivery while the page is not in the foreground.
        if (this.sensorManager != null) {// 註銷傳感器監聽函數
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        System.out.println("onResume");
        super.onResume();
        // Restores the listener removed in onPause; the sensor itself is looked up in onStart,
        // which runs before onResume.
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 傳感器類型：加速度傳感器
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Shakes are ignored once the confirm dialog has been shown.
        if (!dialogShown) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Values are in m/s², so gravity alone (about 9.8) never passes 18. Example: x =
                // 20 triggers, while x = 12, y = 10, z = 9 does not, because each axis is checked
                // on its own.
                if (Math.abs(x) > 18 || Math.abs(y) > 18 || Math.abs(z) > 18) {
                    if (!shaking) {
                        shaking = true;
                        // The two 500 ms sleeps run off the main thread, which keeps the UI and
                        // sensor callbacks responsive; END_SHAKE arrives about one second after
                        // START_SHAKE.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    AdLogger.log(tag, "onSensorChanged: 搖動");
                                    handler.obtainMessage(START_SHAKE).sendToTarget();
                                    Thread.sleep(500);
                                    handler.obtainMessage(AGAIN_SHAKE).sendToTarget();
                                    Thread.sleep(500);
                                    handler.obtainMessage(END_SHAKE).sendToTarget();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                }
            }
        }
    }

    //endregion

}
