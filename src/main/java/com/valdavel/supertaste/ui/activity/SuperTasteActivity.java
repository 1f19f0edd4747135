/*
 * Runs the app's main screen: a bottom navigation bar that swaps tab fragments inside one
 * container, plus routing of push and deep-link extras to the right screen or tab. onCreate sets
 * up back handling, the layout binding, the bar, config-driven counts, the notification reminder
 * and, on API 33 and above, the runtime notification permission request; onNewIntent repeats the
 * deep-link routing. Tab taps go through onTabSelected, which calls switchFragment to hide the
 * current fragment, cap it at STARTED, and show or add the chosen one. A badge on the member tab
 * is shown or hidden from remote-config flags and an unread count that is observed on each resume.
 * EventBus registration follows onStart and onStop, so onEvent only receives posts while the
 * activity is started.
 */
package com.valdavel.supertaste.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.favorite.FavoriteActivity;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.membercoupon.CouponTab;
import com.valdavel.supertaste.ui.activity.membercoupon.MemberCouponActivity;

import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.SimpleDateFormat;

import unnamed.DeepLinkResult;
import unnamed.ResourceIds;
import unnamed.RatingDialogManager;
import unnamed.BridgeMessage;
import unnamed.LogoAnimationActivity;
import unnamed.EventMessage;
import unnamed.ActivitySuperTasteBinding;
import unnamed.NativeBannerUtils;
import unnamed.TrackItem;
import unnamed.IdRes;
import de.greenrobot.event.EventBus;
import unnamed.InstallationsClient;
import unnamed.AppState;
import unnamed.PushTokenManager;
import unnamed.InterstitialPreloader;
import unnamed.AdLogger;
import unnamed.AnalyticsEvents;
import unnamed.ShareDialogHelper;
import unnamed.ColorIds;
import unnamed.CategoryInfo;
import unnamed.LoginManager;
import unnamed.HomeTabStore;
import unnamed.SearchTabFragment;
import unnamed.DiscountListFragment;
import unnamed.TeachingTipPopup;
import unnamed.DialogHelper;
import unnamed.LayoutIds;
import unnamed.DimenIds;
import unnamed.MemberViewModel;
import unnamed.JsBridge;
import unnamed.MemberCenterFragment;
import unnamed.TabbedHomeFragment;

/**
 * Extends LogoAnimationActivity, whose playLogoAnimation is called when a showAnimation event
 * arrives.
 */
public class SuperTasteActivity extends LogoAnimationActivity {

    /**
     * Static forwarders that call through to the given instance; the resume Runnable and the
     * back-press callback use them.
     */
    public static String getLogTag(SuperTasteActivity var0) {
        return var0.logTag;
    }

    public static void showBadgeStatic(SuperTasteActivity var0) {
        var0.showBadge();
    }

    public static void showExitDialogStatic(SuperTasteActivity var0) {
        var0.showExitDialog();
    }

    public static void removeBadgeStatic(SuperTasteActivity var0) {
        var0.removeBadge();
    }

    /**
     * The listener is assigned here and only delegates to onTabSelected, whose boolean result
     * decides whether the tapped item becomes the selected one.
     */
    public SuperTasteActivity() {
        navigationListener = item -> onTabSelected(item);
    }

    /**
     * Runs on every onResume, so the observers already on the unread-count LiveData are removed
     * first; without that, each resume would add one more observer and onBadgeCountChanged would
     * fire once per observer. The two load calls then request fresh values that reach the
     * observer.
     */
    private void observeBadgeCount() {
        MemberViewModel viewModel = ViewModelProviders.of(this).get(MemberViewModel.class);
        viewModel.getUnreadCount().removeObservers(this);
        viewModel.getUnreadCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num) {
                SuperTasteActivity.this.onBadgeCountChanged(num);
            }
        });
        viewModel.loadUnreadCount();
        viewModel.loadMemberStatus();
    }

    /**
     * Reached only from the accept button of showPermissionDialog; the package extra tells the
     * settings screen which app's notification page to open.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        // 這裡可以直接跳轉裝置的推播設定畫面
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    /**
     * Hides the tagged badge instead of removing it, so a later showBadge can make the same view
     * visible again rather than inflate a second one. Nothing happens when there is no member tab
     * or no badge yet.
     */
    private void removeBadge() {
        View view = getMemberTabView();
        if (view != null) {
            View badge = view.findViewWithTag("Badge");
            if (badge != null) {
                badge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The "Badge" tag is the only link between this method and removeBadge: an existing tagged
     * view is reused and made visible, and otherwise a new one is inflated once, tagged and added.
     * With no member item in the menu, nothing is shown.
     */
    public final void showBadge() {
        BottomNavigationItemView container = getMemberTabView();
        if (container == null) {
            return;
        }
        View badge = container.findViewWithTag("Badge");
        if (badge != null) {
            badge.setVisibility(View.VISIBLE);
            return;
        }
        View newBadge = LayoutInflater.from(this).inflate(LayoutIds.badge_view, container, false);
        newBadge.setTag("Badge");
        container.addView(newBadge);
    }

    /**
     * The tab fragment now on screen; null until the first switchFragment call, which uses that
     * null to detect a first call after creation or restore.
     */
    public Fragment currentFragment;
    public final String logTag = getClass().getSimpleName();

    public ActivitySuperTasteBinding binding;
    /**
     * Handler created with the activity; all delayed work here (the badge check and the 250 ms tab
     * jumps) goes through it, so onDestroy can drop it all in one call.
     */
    public final Handler handler = new Handler();
    /**
     * Counts down on each featured tap, and GoTop is posted when it reaches zero. Starting at 1,
     * the first featured selection goes 1 to 0 and posts. Search and member reset it to 2, so the
     * first return to featured goes 2 to 1 without posting and the next featured tap posts.
     */
    public int goTopCounter = 1;
    /**
     * Registered in onCreate only on API 33 and above, where the POST_NOTIFICATIONS permission
     * exists.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener;

    /**
     * Title, message and button text for showPermissionDialog, held statically so every instance
     * shares the same values.
     */
    public static String promptTitle = "";
    public static String promptMessage = "";
    public static String promptButton = "";
    /**
     * Points to the most recently created instance; the weak reference does not keep a finished
     * activity alive.
     */
    public static WeakReference<SuperTasteActivity> activityRef;

    /**
     * findBadgeIndex returns -1 when the menu has no member item, and this then returns null,
     * which both badge methods check for.
     */
    public final BottomNavigationItemView getMemberTabView() {
        int indexOrNegative = this.findBadgeIndex();
        return indexOrNegative < 0 ? null : this.binding.bottomNavigation.getItemView(indexOrNegative);

    }

    public final boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * registerForActivityResult must run before the activity is started, which is why onCreate
     * calls this.
     */
    public final void registerPermissionLauncher() {
        this.permissionLauncher =
                this.registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(), this::onPermissionResult
                );
    }

    /**
     * The listener is attached before the default selection, so that selection can run through
     * onTabSelected like a tap does.
     */
    public final void setupBottomNavigation() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        binding.bottomNavigation.setShiftingMode(false);
        binding.bottomNavigation.enableItemHorizontalTranslation(false);
        binding.bottomNavigation.setLabelsVisible(false);

        // 設定預設頁
        binding.bottomNavigation.setSelectedItemId(IdRes.navigation_featured);

        Menu menu = binding.bottomNavigation.getMenu();

        // Clears the tint on every item except favorite, so those icons keep their own drawable
        // colors while favorite stays tinted.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() != IdRes.navigation_favorite) {
                binding.bottomNavigation.setItemIconTint(i, null);
            }
        }
        binding.bottomNavigation.setBackgroundColor(
                getResources().getColor(ColorIds.navigation_background));
        binding.bottomNavigation.setItemIconSize((int) getResources().getDimension(DimenIds.navigation_icon_size));

        // Small and large label sizes use the same dimension, so the label does not change size
        // when an item is selected.
        binding.bottomNavigation.setSmallTextSize(getResources().getDimension(DimenIds.navigation_text_size))
                .setLargeTextSize(getResources().getDimension(DimenIds.navigation_text_size));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters here: remote config is initialised before applyAvailableCount and
        // checkNotificationPrompt read from it, and the binding must exist before
        // setupBottomNavigation touches the bar.
        super.onCreate(bundle);

        // 現代化返回鍵處理：每次返回都彈出確認對話框
        // 使用 enabled = true 表示此回調始終啟用
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 每次返回操作都呼叫 showExitDialog（）
                showExitDialogStatic(SuperTasteActivity.this);
            }
        });

        // Requests a token with force-refresh set; the result is only logged, and a failure or
        // null token changes nothing else.
        InstallationsClient.getInstance().getToken(true)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        Log.d("Installations", "Installation auth token received");
                    } else {
                        Log.e("Installations", "Unable to get Installation auth token");
                    }
                });
        AppState.remoteConfig.init();

        activityRef = new WeakReference<>(this);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_super_taste);
        setupBottomNavigation();
        applyAvailableCount();
        checkNotificationPrompt();
        // A non-null bundle means the activity was recreated from saved state; skipping then keeps
        // the launching push or link from being handled a second time.
        if (bundle == null) {
            handleDeepLink(getIntent().getExtras());
        }
        RatingDialogManager.getInstance().fetchRatingInfo(this);
        RatingDialogManager.getInstance().resetReadCount();

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions neither register the launcher nor ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerPermissionLauncher();
            if (!this.hasNotificationPermission() == true) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

    }

    /**
     * 宣告接收event方法
     */
    public void onEvent(EventMessage anEvent) {
        // EventBus calls this by its onEvent name while registered between onStart and onStop. For
        // showAnimation, the event data must be a Boolean, because it is cast and unboxed.
        // JumpToDiscount selects the coupon item, which runs onTabSelected like a tap.
        switch (anEvent.getType()) {
            case JumpToDiscount:
                this.binding.bottomNavigation.setSelectedItemId(IdRes.navigation_coupon);
                break;
            case RemoveVideo:
                this.setRequestedOrientation(1);
                break;
            case showAnimation:
                if ((boolean) anEvent.getData()) {
                    this.playLogoAnimation(binding.animationViews.primaryImage, binding.animationViews.secondaryImage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent.getExtras());
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed tasks, such as the 2 s badge check and the 250 ms jumps, so none
        // of them runs after the activity is destroyed.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        // The badge decision waits 2000 ms after each resume. The badge is hidden only when all
        // three flags are false, and any one true flag shows it.
        super.onResume();

        observeBadgeCount();

        // 剛進來時顯示bubble
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdLogger.log(getLogTag(SuperTasteActivity.this), "follow_n : " + AppState.remoteConfig.isFollowNew());
                AdLogger.log(getLogTag(SuperTasteActivity.this), "notification_n : " + AppState.remoteConfig.isNotificationNew());
                AdLogger.log(getLogTag(SuperTasteActivity.this), "memberExclusive_n : " + AppState.remoteConfig.isMemberExclusiveNew());
                if (!AppState.remoteConfig.isNotificationNew() && !AppState.remoteConfig.isFollowNew() && !AppState.remoteConfig.isMemberExclusiveNew()) {
                    // 隱藏紅點
                    SuperTasteActivity.removeBadgeStatic(SuperTasteActivity.this);
                } else {
                    SuperTasteActivity.showBadgeStatic(SuperTasteActivity.this);
                }
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();
        //先判断EventBus有沒有被注冊，沒有則注冊
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on every stop means events posted while the activity is in the background
        // are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tip appears on every focus gain while the stored count is zero; nothing in this
        // activity changes that count.
        if (hasFocus && AppState.remoteConfig.getTeachingTipCount() == 0) {
            new TeachingTipPopup(this).showAt(binding.getRoot());
        }
    }

    /**
     * Routes the parcelable "item" extra. The push type is checked first against fixed values,
     * type "6" is gated by login, and any other type falls through to content-type and
     * deep-link-type routing. A missing bundle or item does nothing, and any exception is only
     * logged.
     */
    public final void handleDeepLink(Bundle bundle) {
        try {
            if (bundle == null) {
                return;
            }

            TrackItem adSettings = bundle.getParcelable("item");
            if (adSettings != null) {
                AdLogger.log("checkDeepLinkAndPush", "pushType : " + adSettings.getPushType() + ", link : " + adSettings.getLink());
                // Push type "5" opens ContentActivity with the whole item as its extra.
                if ("5".equals(adSettings.getPushType())) {
                    Intent intent = new Intent(this, ContentActivity.class);
                    intent.putExtra("item", adSettings);
                    NativeBannerUtils.startActivitySafe(this, intent);
                    return;
                }
                // Type "8" opens the member coupon screen on its AVAILABLE tab. A logged-out user
                // is only sent to login, and the item is not kept.
                if ("8".equals(adSettings.getPushType())) {
                    CouponTab status = CouponTab.AVAILABLE;
                    if (LoginManager.getInstance().isLoggedIn()) {
                        startActivity(MemberCouponActivity.Companion.createIntent(this, status));
                        return;
                    } else {
                        LoginManager.getInstance().startLogin(this);
                        return;
                    }
                }
                // Type "9" sends a "discount" bridge message carrying the item id as JSON through
                // JsBridge.
                if ("9".equals(adSettings.getPushType())) {
                    new JsBridge(this).postMessage(new BridgeMessage("discount", adSettings.getId()).toJson());
                    return;
                }
                // Exact string comparison, so this value does not overlap with the plain "8" check
                // above.
                if ("8discountList".equals(adSettings.getPushType())) {
                    binding.bottomNavigation.setSelectedItemId(IdRes.navigation_coupon);
                    return;
                }
                // Looks for the home tab whose id equals the item id; for example, a match at the
                // third tab gives index 2. Featured is selected first, and the Jump event is
                // posted 250 ms later so the featured fragment is in place to receive it. With no
                // match, nothing happens.
                if ("998".equals(adSettings.getPushType())) {
                    for (int i = 0; i < HomeTabStore.getInstance().getTabs().size(); i++) {
                        if (adSettings.getId().equals(((CategoryInfo) HomeTabStore.getInstance().getTabs().get(i)).getId())) {
                            binding.bottomNavigation.setSelectedItemId(IdRes.navigation_featured);
                            //進行更新分類page索引位置的動作
                            int index = i;
                            handler.postDelayed(() -> EventBus.getDefault().post(new EventMessage(EventMessage.EventType.Jump, index)), 250);
                            return;
                        }
                    }
                    return;
                }
                // For type "6", a logged-out user has the item and the isReady flag stored in
                // AppState before login starts, so the item remains available after this method
                // returns.
                if (TextUtils.equals("6", adSettings.getPushType())) {
                    if (LoginManager.getInstance().isLoggedIn()) {
                        if ("1".equals(adSettings.getContentType())) {
                            NativeBannerUtils.openContent(this, adSettings.getId(), adSettings.getLink());
                        } else {
                            NativeBannerUtils.openItem(this, adSettings);
                        }
                    } else {
                        AppState.isReady = true;
                        AppState.adSettings = adSettings;
                        LoginManager.getInstance().startLogin(this);
                    }
                } else {
                    // Every other push type lands here, including a null one, since the equals
                    // checks above are null-safe.
                    AdLogger.log("checkDeepLinkAndPush", "ContentType : " + adSettings.getContentType());
                    AdLogger.log("checkDeepLinkAndPush", "DeepLinkType : " + adSettings.getDeepLinkType());
                    // Content type "1" opens the link with an empty id, unlike the type "6"
                    // branch, which passes the item id.
                    if ("1".equals(adSettings.getContentType())) {
                        NativeBannerUtils.openContent(this, "", adSettings.getLink());
                        return;
                    }
                    // STORE opens InfoCardContentActivity. Both coupon types first switch to the
                    // coupon tab and, 250 ms later, open the coupon with exclusive set only for
                    // EXCLUSIVE_COUPON. Anything else goes to openItem.
                    DeepLinkResult.Type fromString = DeepLinkResult.Type.fromValue(adSettings.getDeepLinkType());
                    boolean isCouponList = fromString == DeepLinkResult.Type.EXCLUSIVE_COUPON || fromString == DeepLinkResult.Type.NON_EXCLUSIVE_COUPON;
                    if (fromString == DeepLinkResult.Type.STORE) {
                        Intent intent = new Intent();
                        intent.setClass(this, InfoCardContentActivity.class);
                        intent.putExtra("item", adSettings);
                        NativeBannerUtils.startActivitySafe(this, intent);
                    } else if (isCouponList) {
                        binding.bottomNavigation.setSelectedItemId(IdRes.navigation_coupon);
                        handler.postDelayed(() -> openItem(adSettings, fromString == DeepLinkResult.Type.EXCLUSIVE_COUPON), 250);
                    } else {
                        NativeBannerUtils.openItem(this, adSettings);
                    }
                }
            }
        } catch (Exception ex) {
            AdLogger.log(logTag, ex.getMessage());
        }
    }

    /**
     * Confirm leads to onExitConfirmed; the cancel listener does nothing itself.
     */
    public final void showExitDialog() {
        DialogHelper.createConfirmDialog(this, getString(ResourceIds.exit_dialog_title), getString(ResourceIds.exit_dialog_message),
                (dialog, which) -> {
                    onExitConfirmed(dialog, which);
                }, getString(ResourceIds.exit_dialog_cancel),
                (dialog, which) -> {
                }).show();
    }

    /**
     * The config value is a string: "3" leads to trackEager(label, 3), while a non-numeric or null
     * value throws NumberFormatException and the step is skipped.
     */
    public final void applyAvailableCount() {
        int availableCount;
        try {
            availableCount = Integer.parseInt(AppState.remoteConfig.getAvailableCount());
        } catch (NumberFormatException e) {
            return;
        }
        InterstitialPreloader.trackEager(SuperTasteApplication.getInstance().label, availableCount);
    }

    /**
     * A stored time of 0 means no reminder was ever set, so the first launch only schedules one 15
     * days ahead without a dialog. On a later launch after that time, with notifications off, the
     * time is pushed forward again and the dialog is shown. With notifications on, nothing
     * happens.
     */
    public final void checkNotificationPrompt() {
        // 檢查實體手機端的推播權限開啟了嗎
        boolean isOpen;

        isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled();

        if (AppState.remoteConfig.getNotificationReminderTime() == 0) {
            setNotificationReminder();
        } else if (AppState.remoteConfig.getNotificationReminderTime() <= System.currentTimeMillis() && !isOpen) {
            // 推播權限未開啟，然後彈跳gopermission
            setNotificationReminder();
            showPermissionDialog();
        }
    }

    /**
     * Can only show the badge, never hide it: it does so when the unread count is exactly 0 and at
     * least one of the three flags is set. Hiding is left to the delayed check in onResume.
     */
    public final void onBadgeCountChanged(@Nullable Integer num) {
        if (num == 0 && (AppState.remoteConfig.isNotificationNew() || AppState.remoteConfig.isFollowNew() || AppState.remoteConfig.isMemberExclusiveNew())) {
            showBadge();
        }
    }

    /**
     * Returns the member item's position in menu order, or -1 when the menu has none.
     */
    public final int findBadgeIndex() {
        Menu menu = this.binding.bottomNavigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == IdRes.navigation_member) {
                return i;
            }
        }
        return -1;

    }

    public final void openItem(TrackItem item, boolean exclusive) {
        NativeBannerUtils.openCoupon(this, item.getId(), exclusive);
    }

    /**
     * Starts ExitActivity before finishing this one.
     */
    public final void onExitConfirmed(DialogInterface dialogInterface, int i) {
        ExitActivity.start(this);
        finish();
    }

    /**
     * When granted, the push token is synced. When denied, the explanatory prompt appears only if
     * the system reports that a rationale should be shown.
     */
    public final void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            // 同意：可以傳 Token
            PushTokenManager.INSTANCE.syncToken(null, false);
        } else {
            // 拒絕：如果有需要就顯示提示
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showNotificationPrompt(this);
            }
        }
    }

    /**
     * Returning true makes the tapped item the selected one. Favorite returns false, so the bar
     * keeps its previous selection while FavoriteActivity or login opens; unknown ids also return
     * false.
     */
    public final boolean onTabSelected(@NonNull MenuItem item) {

        AnalyticsEvents.BottomTabEvents.logTabClick(item.getTitle().toString());

        int itemId = item.getItemId();

        // A new TabbedHomeFragment is built on each tap, but switchFragment adds it only when no
        // fragment tagged "featured" exists yet; otherwise the existing one is reused and the new
        // one is discarded.
        if (itemId == IdRes.navigation_featured) {
            // 精選頁籤
            switchFragment("featured", new TabbedHomeFragment());
            AnalyticsEvents.BottomTabEvents.trackIndexTab();
            if (--goTopCounter <= 0) {
                EventBus.getDefault().post(new EventMessage(EventMessage.EventType.GoTop, Boolean.FALSE));
                goTopCounter = 0;
            }
            return true;

        } else if (itemId == IdRes.navigation_coupon) {
            // 優惠券頁籤
            AnalyticsEvents.BottomTabEvents.trackCouponTab();
            switchFragment("discount", DiscountListFragment.newInstance());
            return true;

        } else if (itemId == IdRes.navigation_favorite) {
            // 最愛頁籤
            if (LoginManager.getInstance().isLoggedIn()) {
                startActivity(FavoriteActivity.Companion.newIntent(this, null));
            } else {
                LoginManager.getInstance().startLogin(this);
            }
            return false;

        } else if (itemId == IdRes.navigation_search) {
            // 搜尋頁籤
            goTopCounter = 2;
            switchFragment("search", new SearchTabFragment());
            AnalyticsEvents.BottomTabEvents.trackSearchTab();
            EventBus.getDefault().post(new EventMessage(EventMessage.EventType.RemoveVideo, null));
            return true;

        } else if (itemId == IdRes.navigation_member) {
            // 個人資料頁籤
            goTopCounter = 2;
            switchFragment("member", new MemberCenterFragment());
            AnalyticsEvents.BottomTabEvents.trackMyTab();
            EventBus.getDefault().post(new EventMessage(EventMessage.EventType.RemoveVideo, null));
            return true;
        }

        return false;
    }

    /**
     * Positive action of showNotificationPrompt: asks for the permission again through the
     * launcher registered in onCreate.
     */
    public final void onRequestPermissionConfirmed(DialogInterface dialog, int which) {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        dialog.dismiss();
    }

    public final void onNotificationPromptAccepted(DialogInterface dialog, int which) {
        AnalyticsEvents.NavigationEvents.trackNotificationPopupClick("accept");
        openNotificationSettings();
        dialog.dismiss();
    }

    /**
     * Stores the next reminder time in milliseconds in remote config; the two prints only log the
     * current and stored times in yyyy-MM-dd HH:mm:ss form.
     */
    public final void setNotificationReminder() {
        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println("%%%%%_\u73fe\u5728\u6642\u9593 : " + format.format(Long.valueOf(System.currentTimeMillis())));
        // 15 天後再提醒
        long reminderTime = System.currentTimeMillis() + 1296000000L;
        AppState.remoteConfig.setNotificationReminderTime(reminderTime);
        System.out.println("%%%%%_\u5132\u5b58\u5728\u624b\u6a5f\u7aef\u7684\u958b\u555f\u901a\u77e5\u63d0\u9192\u6642\u9593 : "
                + format.format(Long.valueOf(reminderTime)));
    }

    public final void showNotificationPrompt(Context context) {
        new AlertDialog.Builder(context).setTitle("\u6eab\u99a8\u63d0\u9192")
                .setMessage("\u958b\u555f\u901a\u77e5\u624d\u80fd\u6536\u5230\u6700\u71b1\u7684\u5373\u6642\u8cc7\u8a0a\u5594~\u8d95\u7dca\u958b\u555f\u5427~")
                .setPositiveButton("\u53bb\u958b\u555f", (dialog, which) -> onRequestPermissionConfirmed(dialog, which))
                .setNegativeButton("\u4e0d\u60f3\u8981", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Accept opens the app's notification settings; reject logs a "reject" click and dismisses the
     * dialog.
     */
    public final void showPermissionDialog() {
        DialogHelper.createPromptDialog(this, promptTitle, promptMessage, promptButton,
                (dialog, which) -> onNotificationPromptAccepted(dialog, which),
                (dialog, which) -> {
                    AnalyticsEvents.NavigationEvents.trackNotificationPopupClick("reject");
                    dialog.dismiss();
                    System.out.println();
                }).show();
    }

    /**
     * The tag is each tab fragment's identity, so every tab must use a distinct string. For
     * example, on featured, the first search tap hides featured, caps it at STARTED, then adds and
     * resumes the new search fragment. A later featured tap finds "featured" by tag and shows it
     * again, and the fragment argument is unused.
     */
    public final void switchFragment(String str, Fragment fragment) {
        Lifecycle.State state = Lifecycle.State.STARTED;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Fragment fragment2 = this.currentFragment;
        // The first call after creation has no currentFragment. Other restored tab fragments are
        // capped at STARTED and hidden. A fragment already restored under this tag is shown and
        // resumed; otherwise the new one is added with no lifecycle cap.
        if (fragment2 == null) {
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(str);
            for (Fragment restored : supportFragmentManager.getFragments()) {
                if (restored != findFragmentByTag && restored.getId() == IdRes.fragment_container) {
                    beginTransaction.setMaxLifecycle(restored, state);
                    beginTransaction.hide(restored);
                }
            }
            if (findFragmentByTag != null) {
                this.currentFragment = findFragmentByTag;
                beginTransaction.show(findFragmentByTag);
                beginTransaction.setMaxLifecycle(findFragmentByTag, Lifecycle.State.RESUMED);
                beginTransaction.commit();
                return;
            }
            this.currentFragment = fragment;
            beginTransaction.add(IdRes.fragment_container, fragment, str);
            beginTransaction.commit();
            return;
        }
        Fragment findFragmentByTag2 = supportFragmentManager.findFragmentByTag(str);
        // The two are equal when the current tab is selected again; it is then not hidden, only
        // shown and kept resumed below.
        if (fragment2 != findFragmentByTag2) {
            beginTransaction.setMaxLifecycle(fragment2, state);
            beginTransaction.hide(this.currentFragment);
        }
        if (findFragmentByTag2 == null) {
            // The commit is asynchronous, but currentFragment is updated at once, so the next call
            // already treats this fragment as current.
            this.currentFragment = fragment;
            beginTransaction.add(IdRes.fragment_container, fragment, str);
            beginTransaction.setMaxLifecycle(this.currentFragment, Lifecycle.State.RESUMED);
            beginTransaction.commit();
            return;
        }
        this.currentFragment = findFragmentByTag2;
        beginTransaction.show(findFragmentByTag2);
        beginTransaction.setMaxLifecycle(this.currentFragment, Lifecycle.State.RESUMED);
        beginTransaction.commit();
    }

}
