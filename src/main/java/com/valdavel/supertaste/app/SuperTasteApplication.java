/*
 * Serves as the process-wide Application. onCreate configures member login with its logout and
 * login callbacks, the Taboola and mParticle SDKs, sizes derived from screen width, the Room
 * database and remote-config defaults. It then hands ad startup and the WebView, device-id and GA4
 * setup to background executors. Activity lifecycle callbacks pad each activity's content view by
 * the system-bar insets and start ComScore once, on the first SplashActivity. Static fields expose
 * the database, context, instance and FirebaseAnalytics, and page requests reach a PageDispatcher
 * through deliverPending, which parks them until AdInitListener creates the dispatcher.
 */
package com.valdavel.supertaste.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.Taboola;
import com.valdavel.ciam.CIAMConfig;
import com.valdavel.ciam.model.MemberProfile;
import com.valdavel.supertaste.db.SuperTasteDb;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;
import com.valdavel.supertaste.ui.activity.discount.CouponDetailsActivity;
import com.valdavel.supertaste.ui.activity.shake.ShakeActivity;
import com.vungle.ads.VunglePrivacySettings;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdInitTracker;
import unnamed.PageDispatcher;
import unnamed.AnalyticsEvents;
import unnamed.LoginCallback;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.PreferenceStore;
import unnamed.IdEncoder;
import unnamed.EventMessage;
import unnamed.AdConfig;
import unnamed.CiamComponent;
import unnamed.NativeBannerUtils;
import unnamed.FavoritesManager;
import unnamed.ArticleDiversionManager;
import com.google.android.gms.tasks.Task;
import de.greenrobot.event.EventBus;
import unnamed.AppState;
import unnamed.AppExecutors;
import unnamed.PushTokenManager;
import unnamed.AdInspector;
import unnamed.AdLogger;
import unnamed.LegacySnsManager;
import unnamed.RemoteConfigClient;
import unnamed.RemoteConfigDefaults;
import com.google.android.gms.tasks.OnCompleteListener;
import unnamed.ShareDialogHelper;
import unnamed.LoginManager;

public class SuperTasteApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Tag for the insets log messages, taken from the runtime class name.
     */
    public String logTag = getClass().getSimpleName();

    /**
     * Built in onCreate and null before it runs.
     */
    public static SuperTasteDb database;
    public static Context appContext;

    /**
     * Assigned partway through onCreate, after the login and mParticle setup, so getInstance and
     * AdInitListener see null before that point.
     */
    public static WeakReference instanceRef;

    /**
     * Assigned by initAnalytics on a background executor, so it is null until that task has run;
     * syncAnalyticsUser and trackEvent dereference it.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Null until AdInitListener.applyPendingState installs a dispatcher after ad initialization
     * completes.
     */
    public PageDispatcher manager;
    /**
     * Page requested through deliverPending while manager was still null; AdInitListener replays
     * it and clears it.
     */
    public String pendingString;

    /**
     * Becomes 1 on the first SplashActivity creation, and that limits ComScore startup to a single
     * run.
     */
    public int splashCount = 0;

    public String label = "";
    public int counter = 0;

    /**
     * These static accessors let AdInitListener read and replace this instance's dispatcher state.
     */
    public static PageDispatcher getManager(SuperTasteApplication application) {
        return application.manager;
    }

    public static String getPendingString(SuperTasteApplication application) {
        return application.pendingString;
    }

    public static void setManager(SuperTasteApplication application, PageDispatcher manager) {
        application.manager = manager;
    }

    public static void setPendingString(SuperTasteApplication application, String pendingString) {
        application.pendingString = pendingString;
    }

    public static SuperTasteDb getDatabase() {
        return database;
    }

    public static WeakReference getInstanceRef() {
        return instanceRef;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Casts whatever the weak reference holds, so the result is null once the reference is
     * cleared.
     */
    public static synchronized SuperTasteApplication getInstance() {
        return (SuperTasteApplication) instanceRef.get();
    }


    /**
     * True while the process lifecycle is STARTED or RESUMED, that is, while some activity is
     * visible.
     */
    public static boolean isAppInForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Captured first because the Room builder below uses it.
        appContext = getApplicationContext();

        LoginManager loginManager = new LoginManager.Builder(this)
                .setConfig(new CIAMConfig(
                        getString(com.valdavel.supertaste.R.string.ciam_member_domain),
                        "YOUR_CIAM_CLIENT_ID",
                        "YOUR_CIAM_APP_ID",
                        false
                ))
                .setComponent(new CiamComponent())
                .setCallback(new LoginCallback() {
                    @Override
                    public void onLogout() {
                        // Clears member-scoped favorites and tokens and re-syncs analytics without
                        // the member. It then posts the logged-out event from the main looper.
                        FavoritesManager.getInstance(SuperTasteApplication.this).clearPreferences();
                        AppState.toggleLoginState();
                        ArticleDiversionManager.reload();
                        PushTokenManager.INSTANCE.resyncToken();
                        LegacySnsManager.INSTANCE.removeCurrentToken();
                        syncAnalyticsUser();
                        //廣播給App登出事件
                         new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new EventMessage(EventMessage.EventType.isLogin, false)));
                    }

                    @Override
                    public void onLoginFailed(String errorCode) {
                        // A Toast needs a looper thread, so the message is posted to the main
                        // looper and not shown from the callback's thread.
                        new Handler(Looper.getMainLooper()).post(this::showLoginFailed);
                    }

                    @Override
                    public void onLoginSuccess(MemberProfile profile) {
                        // An empty nickname falls through to the email, and a null email to "會員";
                        // for example, nickname "" with email null gives "會員".
                        String displayName = (profile.getNickname() != null && !profile.getNickname().isEmpty())
                                ? profile.getNickname()
                                : (profile.getEmail() != null ? profile.getEmail() : "會員");

                        // The push and SNS tokens are re-registered and analytics is re-synced
                        // before the welcome toast is queued.
                        PushTokenManager.INSTANCE.syncToken(null, true);
                        LegacySnsManager.INSTANCE.addCurrentToken();
                        syncAnalyticsUser();
                        AnalyticsEvents.tracker.trackLogin(AnalyticsEvents.EventTracker.LoginMethod.EMAIL);
                        new Handler(Looper.getMainLooper()).post(() -> showWelcome(displayName));

                        // The follow-up runs one second after the welcome toast and login event
                        // are posted.
                        new Handler(Looper.getMainLooper()).postDelayed(this::onLoginFlowDone, 1000);
                    }

                    public final void showLoginFailed() {
                        Toast.makeText(SuperTasteApplication.this, "登入失敗，請稍後再試", Toast.LENGTH_SHORT).show();
                    }

                    public final void showWelcome(String name) {
                        Toast.makeText(SuperTasteApplication.this, "歡迎, " + name + "!", Toast.LENGTH_SHORT).show();
                        //廣播給App登入事件
                         EventBus.getDefault().post(new EventMessage(EventMessage.EventType.isLogin, true));
                    }

                    // Refreshes favorites and toggles the login state. If the main activity is
                    // still alive and AppState is ready with adSettings, it opens that content:
                    // contentType "1" shows the share dialog with its title and link, and any
                    // other value goes to NativeBannerUtils.openItem.
                    public final void onLoginFlowDone() {
                        FavoritesManager.getInstance(SuperTasteApplication.this).refreshAll();
                        AppState.toggleLoginState();

                        Activity ctx = null;
                        if(SuperTasteActivity.activityRef != null){
                            ctx = (Activity) SuperTasteActivity.activityRef.get();
                        }

                        if(ctx!=null && AppState.isReady && AppState.adSettings!=null ) {
                            if (TextUtils.equals("1", AppState.adSettings.getContentType())) {
                                ShareDialogHelper s = ShareDialogHelper.INSTANCE;
                                ShareDialogHelper.show(ctx, AppState.adSettings.getTitle(), AppState.adSettings.getLink());
                            } else {
                                NativeBannerUtils.openItem((Activity) ctx, AppState.adSettings);
                            }

                        }

                        // Each check only ever sets its partner flag to true and never clears
                        // anything, so a first flag that is false leaves its partner as it was.
                        if(ArticleDiversionManager.shownFlag) {
                            ArticleDiversionManager.dismissedFlag = true;
                        }
                        if(AppState.isFirstLaunch) {
                            AppState.isAdLoaded = true;
                        }
                        if(AppState.isPending) {
                            AppState.isChecked = true;
                        }
                        if(AppState.eventLoginStarted) {
                            AppState.eventLoginSuccess =  true;
                        }

                        // Reloaded after the flags are updated, as onLogout also does.
                        ArticleDiversionManager.reload();

                    }
                })
                .build();

        loginManager.setTokenRefreshInterval(20);

        // The listener only logs the outcome or the error code; login state is not touched here.
        loginManager.setTokenRefreshListener(new LoginManager.TokenRefreshListener() {
            @Override
            public void onRefreshSuccess() {
                AdLogger.info("CIAM", "令牌刷新成功");
            }

            @Override
            public void onRefreshFailed(String errorCode) {
                AdLogger.error("CIAM", "令牌刷新失敗: " + errorCode);
            }
        });

        // 設置 Taboola
        TBLPublisherInfo info = new TBLPublisherInfo(getString(ResourceIds.taboola_key));
        Taboola.init(info);

        // mParticle is built with the keys and data plan, and every outgoing batch passes through
        // the filter below before it is sent.
        MParticleOptions options = MParticleOptions.builder(this)
                .credentials(getString(ResourceIds.mParticle_key), getString(ResourceIds.mParticle_secret))
                .batchCreationListener(new MParticleOptions.BatchCreationListener() {
                    @Override
                    public JSONObject onBatchCreated(JSONObject batch) {
                        try {
                            JSONArray originArray = batch.optJSONArray("msgs");
                            if (originArray != null) {
                                JSONArray filteredArray = new JSONArray();
                                for (int i = 0; i < originArray.length(); i++) {
                                    JSONObject entry = originArray.optJSONObject(i);
                                    if (entry != null) {
                                        String dt = entry.optString("dt");
                                        // Keeps every message whose dt is not "ast" (ignoring
                                        // case), and keeps an "ast" message only when its ifr or
                                        // iu flag is true; null entries are dropped. For example,
                                        // an "ast" entry with both flags false is removed.
                                        if (!"ast".equalsIgnoreCase(dt) || entry.optBoolean("ifr") || entry.optBoolean("iu")) {
                                            filteredArray.put(entry);
                                        }
                                    }
                                }
                                // The filtered array replaces the original. A batch without msgs
                                // comes back untouched, and after a JSON error the batch comes
                                // back as it stood.
                                batch.put("msgs", filteredArray);
                            }
                        } catch (JSONException e) {
                            Log.e("Tag", e.toString());
                        }
                        return batch;
                    }
                })
                .dataplan("tvbs_plan_v2", null)
                .environment(MParticle.Environment.Production)
                .build();

        MParticle.start(options);

        // Set before the background tasks below are queued, so AdInitListener can build its
        // PageDispatcher from it.
        instanceRef = new WeakReference(this);
        AdLogger.setEnabled(false);

        AppState.lastSocialToken = getString(ResourceIds.twitter_key);
        AppState.lastSocialSecret = getString(ResourceIds.twitter_secret);

        // Index 0 of each array is the screen width in pixels. Index 1 scales it and truncates the
        // quotient before multiplying: with width 1080, pageSizes[1] = 360*2 = 720, pageOffsets[1]
        // = 67*9 = 603 and pageCounts[1] = (int)565.4 = 565.
        int[] pageCounts = new int[2];
        int[] pageOffsets = new int[2];
        int[] pageSizes = new int[2];

        int width = getResources().getDisplayMetrics().widthPixels;
        pageSizes[0] = width;
        pageSizes[1] = (int) ((double)width /3) * 2;

        pageOffsets[0] = width;
        pageOffsets[1] = (int) ((double)width /16) * 9;

        pageCounts[0] = width;
        pageCounts[1] = (int) ((double)width /1.91);

        AppState.pageSizes = pageSizes;
        AppState.pageOffsets = pageOffsets;
        AppState.pageCounts = pageCounts;

        // Registered migrations upgrade along their chain. A stored version with no path to the
        // current schema, such as 7 through 10, is recreated empty by
        // fallbackToDestructiveMigration. Queries are also allowed on the main thread.
        database = Room.databaseBuilder(appContext, SuperTasteDb.class, "supertaste.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addMigrations(
                            SuperTasteDb.getMigration5To6(),
                            SuperTasteDb.getMigration6To7(),
                            SuperTasteDb.getMigration11To13(),
                            SuperTasteDb.getMigration13To14(),
                            SuperTasteDb.getMigration14To15(),
                            SuperTasteDb.getMigration15To16(),
                            SuperTasteDb.getMigration16To17(),
                            SuperTasteDb.getMigration17To18(),
                            SuperTasteDb.getMigration18To19(),
                            SuperTasteDb.getMigration19To20(),
                            SuperTasteDb.getMigration20To21(),
                            SuperTasteDb.getMigration21To22(),
                            SuperTasteDb.getMigration22To23(),
                            SuperTasteDb.getMigration23To24()
                )
                .build();
        AppState.remoteConfig = new PreferenceStore(getApplicationContext());

        // Consent for the Vungle and Pangle adapters is set before initAds is queued, so it is in
        // place when the ad SDK starts.
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(true);
        PangleMediationAdapter.setPAConsent(1);
        // Ad startup and the deferred services run off the main thread and are not awaited before
        // onCreate returns.
        new AppExecutors().background().execute(this::initAds);
        new AppExecutors().background().execute(this::initDeferredServices);
        // Registers this class for the insets and ComScore hooks in the activity callbacks below.
        registerActivityLifecycleCallbacks(this);
        initRemoteConfig();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The insets listener goes on the content container; an activity without one gets no
        // global padding.
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            ViewCompat.setOnApplyWindowInsetsListener(content, (v, windowInsets) ->
                    applyWindowInsets(activity, v, windowInsets));
        }

        //print all lifecycle events
        System.out.println("@@@@@_onActivityCreated=== " + activity.getClass().getName());
        System.out.println("@@@@@_onActivityCreated : "+splashCount);

        // Runs for the first activity whose class name contains "SplashActivity". The counter is
        // raised before the asynchronous id lookup, so a failed task or a null id leaves ComScore
        // unstarted with no retry.
        if(splashCount == 0 && activity.getClass().getName().contains("SplashActivity")){
            splashCount++;
            System.out.println("@@@@@@_初始化COMSCORE!!!");
            FirebaseAnalytics.getInstance(this)
                    .getAppInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (task.isSuccessful()) {
                                String fid = (String) task.getResult();
                                if (fid != null) {
                                    // The Firebase app instance id is encoded by IdEncoder and
                                    // sent as the cs_fpid persistent label with cs_fpit "c"; the
                                    // other two labels are null.
                                    String cs_fpid = IdEncoder.encode(fid);
                                    Map<String, String> labels = new HashMap<>();
                                    labels.put("cs_fpid", cs_fpid);
                                    labels.put("cs_fpit", "c");
                                    labels.put("cs_fpdm", null);
                                    labels.put("cs_fpdt", null);
                                    PublisherConfiguration publisherConfiguration =
                                            new PublisherConfiguration.Builder()
                                                    .publisherId(getString(ResourceIds.ComScore_key))
                                                    .persistentLabels(labels)
                                                    .build();
                                    // The publisher client is registered before Analytics.start is
                                    // called.
                                    Analytics.getConfiguration().addClient(publisherConfiguration);
                                    Analytics.start(getApplicationContext());
                                }
                            }
                        }
                    });
        }
    }
    /**
     * The remaining callbacks only print the event and the activity class name.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        //print all lifecycle events
        System.out.println("@@@@@_onActivityDestroyed=== " + activity.getClass().getName());
    }
    @Override
    public void onActivityPaused(Activity activity) {
        //print all lifecycle events
        System.out.println("@@@@@_onActivityPaused=== " + activity.getClass().getName());
    }
    @Override
    public void onActivityResumed(Activity activity) {
        //print all lifecycle events
        System.out.println("@@@@@_onActivityResumed=== " + activity.getClass().getName());
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //print all lifecycle events
        System.out.println("@@@@@_onActivitySaveInstanceState=== " + activity.getClass().getName());
    }
    @Override
    public void onActivityStarted(Activity activity) {
        //print all lifecycle events
        System.out.println("@@@@@_onActivityStarted=== " + activity.getClass().getName());
    }
    @Override
    public void onActivityStopped(Activity activity) {
        //print all lifecycle events
        System.out.println("@@@@@_onActivityStopped=== " + activity.getClass().getName());
    }

    /**
     * For activities that take the global padding, paints the content view white, pads it by the
     * system-bar insets and returns CONSUMED, so its children receive no insets; for example,
     * insets of top 63 and bottom 48 become those paddings. Excluded activities get the insets
     * back unchanged.
     */
    public final WindowInsetsCompat applyWindowInsets(Activity activity, View view, WindowInsetsCompat windowInsets) {
        if (shouldApplyGlobalInsets(activity)) {
            view.setBackgroundColor(Color.WHITE);

            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
            );

            Log.d(logTag, "Applied global insets padding to: " + activity.getLocalClassName() +
                    " - Top: " + systemBars.top + ", Bottom: " + systemBars.bottom);

            return WindowInsetsCompat.CONSUMED;
        } else {
            Log.d(logTag, "Skipped global insets padding for: " + activity.getLocalClassName() +
                    " (will handle its own insets)");
            return windowInsets;
        }
    }

    public final void initAds()
    {
        // The AdInitListener passed in runs applyPendingState once initialization completes.
        AdConfig configuration = new AdConfig.Builder(getString(ResourceIds.admob_key)).build();
        AdInitTracker.start();
        AdInspector.initialize(this,configuration,new AdInitListener(this));
        AdInspector.setDebugEnabled(true);
    }

    public final void initDeferredServices(){
        // The WebView directory step comes first because the suffix must be set before the process
        // creates its first WebView.
        initWebViewDataDirectory();
        initDeviceId();
        initAnalytics();
    }

    // Processes other than the main one need their own WebView data directory
    public final void initWebViewDataDirectory() {
        // Application.getProcessName exists from API 28. The main process, whose name equals the
        // package name, keeps the default directory, and any other process uses its own name as
        // the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final void initDeviceId(){
        // On Android 8 and later ANDROID_ID is scoped to the app signing key, user and device.
        String id = android.provider.Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        ErrorReporter.getInstance().setCollectionEnabled(true);
        ErrorReporter.getInstance().setUserId(id);
    }


    // Initialize GA4
    public final void initAnalytics() {
        // syncAnalyticsUser runs right after the assignment because it needs analytics to be
        // non-null.
        analytics = FirebaseAnalytics.getInstance(this);
        syncAnalyticsUser();
    }

    // Sync GA4 user id and member info
    public void syncAnalyticsUser() {
        // The GA4 user id comes from ShareDialogHelper after a reload, and an empty id clears it
        // by passing null.
        ShareDialogHelper s = ShareDialogHelper.INSTANCE;
        s.reload();
        if(!s.getUserId().isEmpty()){
            analytics.setUserId(s.getUserId());
        }else {
            analytics.setUserId(null);
        }

        // Member details are sent only while LoginManager reports a login, with a null phone
        // number when it holds no profile.
        if (LoginManager.getInstance().isLoggedIn()) {
            // 已登入會員
            String uuid = LoginManager.getInstance().getUuid();
            String nickName = LoginManager.getInstance().getNickname();
            MemberProfile profile = LoginManager.getInstance().getProfile();
            String phoneNumber = profile != null ? profile.getPhoneNumber() : null;
            AnalyticsEvents.tracker.setUserProfile(nickName, uuid, phoneNumber);
        }

    }

    public final void initRemoteConfig() {
        // Fetches time out after 5 seconds, and fetched values are reused for 7200 seconds (two
        // hours) before a new fetch; keys without fetched values use RemoteConfigDefaults.
        FirebaseRemoteConfigSettings config = new FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(5).setMinimumFetchIntervalInSeconds(7200).build();
        RemoteConfigClient.getInstance().setConfigSettingsAsync(config);
        RemoteConfigClient.getInstance().setDefaultsAsync(RemoteConfigDefaults.defaults);
    }

    /**
     * Whether the activity gets the global system bar insets padding
     */
    public final boolean shouldApplyGlobalInsets(Activity activity) {
        // These two activities handle their own insets, as the log line in applyWindowInsets
        // reports.
        if (activity instanceof CouponDetailsActivity)
            return false;
        else if (activity instanceof ShakeActivity)
            return false;

        return true;
    }






    /**
     * A null bundle logs nothing. Events named show_screen or screen_view go to GA4 only while the
     * app is in the foreground, and any other name is sent regardless; for example, screen_view
     * while in the background is dropped.
     */
    public void trackEvent(String event, Bundle bundle){
        if (bundle != null){
            AdLogger.debug("superTaste_track",  String.format("%s %s",event, bundle));

            if(!event.equals("show_screen") && !event.equals("screen_view")) {

                analytics.logEvent(event, bundle);


            }else if (isAppInForeground() ){
                analytics.logEvent(event, bundle);
            }

        }
    }






    /**
     * With a dispatcher present, a null page becomes "" and is dispatched at once. Otherwise a
     * non-empty page is kept in pendingString for AdInitListener to replay, a null or empty one
     * leaves any earlier pending page in place, and dismissState is set to true in both cases.
     */
    public void deliverPending(String page) {
        if (manager != null) {
            manager.setPage(page == null ? "" : page);
            manager.dispatch();
        } else {
            if(page!=null && !page.isEmpty()){
                pendingString = page;
            }
            AppState.dismissState.setValue(true);
        }
    }
}
