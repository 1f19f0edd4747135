/*
 * Holds process-wide static state that screens share: observable LiveData values, plain flags,
 * intent extra keys, ad unit names and the remote config reference. The static initializer gives
 * the counter and login values their starting values, and the two mutators at the end rely on
 * those values to unbox. The ad unit getters read from remoteConfig, so it must be assigned before
 * they are called. The mutators post their updates to the main thread, so they can be called from
 * any thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppState {
    public static String lastSocialToken = "";
    public static String lastSocialSecret = "";

    public static int pageIndex;

    /**
     * Starts null. Each ad unit getter dereferences it, so calling a getter before it is assigned
     * throws NullPointerException.
     */
    public static PreferenceStore remoteConfig;

    public static int[] pageSizes;
    public static int[] pageOffsets;
    public static int[] pageCounts;

    public static Map cache =new HashMap();

    /**
     * Values not seeded in the static block below start as null until something sets them.
     */
    public static MutableLiveData loadState = new MutableLiveData<>();
    public static MutableLiveData errorMessage = new MutableLiveData<>();
    public static MutableLiveData loginState = new MutableLiveData<>();
    public static MutableLiveData busyState = new MutableLiveData<>();
    public static MutableLiveData refreshState = new MutableLiveData<>();
    public static MutableLiveData counter = new MutableLiveData<>();
    public static MutableLiveData resultState = new MutableLiveData<>();
    public static MutableLiveData selectedItem = new MutableLiveData<>();
    public static MutableLiveData dismissState = new MutableLiveData<>();
    public static MutableLiveData listChanged = new MutableLiveData<>();
    public static MutableLiveData dataChanged = new MutableLiveData<>();

    /**
     * LiveData.setValue must run on the main thread, so the mutators post through this handler
     * rather than setting values directly.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // setValue here runs during class initialization, so AppState must first be touched on the
        // main thread, or LiveData throws IllegalStateException.
        loginState.setValue(false);
        busyState.setValue(false);
        // A Double is stored because incrementCounter casts to Double; an Integer here would make
        // that cast throw ClassCastException.
        counter.setValue(0.0);
        selectedItem.setValue(null);
        dismissState.setValue(false);
    }

    public static boolean isReady = false;

    public static TrackItem adSettings = null;

    public static String intentKeySocialType = "INTENT_KEY_SOCIAL_TYPE";
    public static String intentKeyLoginType = "INTENT_KEY_LOGIN_TYPE";
    public static String intentKeyId = "INTENT_KEY_ID";
    public static String intentKeyEmail = "INTENT_KEY_EMAIL";
    public static String intentKeyName = "INTENT_KEY_NAME";
    public static String intentKeyAccount = "INTENT_KEY_ACCOUNT";
    public static String intentKeyPass = "INTENT_KEY_PASS";
    public static String intentKeyPassCheck = "INTENT_KEY_PASS_CHECK";
    public static String intentKeyPageTag = "INTENT_KEY_PAGE_TAG";
    public static String intentKeySex = "INTENT_KEY_SEX";
    public static String intentKeySexSecret = "INTENT_KEY_SEX_SECRET";
    public static String intentKeyBirthdaySecret = "INTENT_KEY_BIRTHDAY_SECRET";
    public static String intentKeyBirthday = "INTENT_KEY_BIRTHDAY";

    public static String serviceTag = "service";
    public static String privacyTag = "privacy";

    public static boolean isBusy = false;

    public static List items = new ArrayList();

    public static boolean isFirstLaunch = false;
    public static boolean isAdLoaded = false;
    public static boolean isEnabled = false;
    public static boolean isActive = false;
    public static boolean isPending = false;
    public static boolean isChecked = false;
    /**
     * Set when a web page starts a sign-in, and raised to success once that sign-in completes, so
     * the page reloads when the user comes back to it.
     */
    public static boolean eventLoginStarted = false;
    public static boolean eventLoginSuccess = false;

    /**
     * The getters below pass equal string literals rather than these fields, so editing a field
     * does not change which key a getter reads.
     */
    public static String adUnitInterstitial2 = "admob_and_interstitial_2";
    public static String adUnitInterstitial3 = "admob_and_interstitial_3";
    public static String adUnitCouponDetail = "admob_and_native_coupon_detail";
    public static String adUnitCouponFeed1 = "admob_and_native_coupon_feed_1";
    public static String adUnitCouponFeed2 = "admob_and_native_coupon_feed_2";
    public static String adUnitCouponFeed3 = "admob_and_native_coupon_feed_3";

    public static String getAdmobNativeCouponDetail() {
        // Returns null when the map has no entry for the key, and the cast throws if the stored
        // value is not a String.
        Map adUnitIds = AppState.remoteConfig.getAdUnitIds();
        return (String) adUnitIds.get("admob_and_native_coupon_detail");
    }

    public static String getAdmobNativeCouponFeed1() {
        Map adUnitIds = AppState.remoteConfig.getAdUnitIds();
        return (String) adUnitIds.get("admob_and_native_coupon_feed_1");
    }

    public static String getAdmobNativeCouponFeed2() {
        Map adUnitIds = AppState.remoteConfig.getAdUnitIds();
        return (String) adUnitIds.get("admob_and_native_coupon_feed_2");
    }

    public static String getAdmobNativeCouponFeed3() {
        Map adUnitIds = AppState.remoteConfig.getAdUnitIds();
        return (String) adUnitIds.get("admob_and_native_coupon_feed_3");
    }

    /**
     * Returns before the increment is applied, so reading counter right after the call can still
     * show the old value. For example, two calls from 0.0 give 1.0 and then 2.0 once both posts
     * have run.
     */
    public static void incrementCounter() {
        // The read and the write both run later on the main thread, so each call sees the previous
        // result.
        mainHandler.post(() -> AppState.counter.setValue((Double) AppState.counter.getValue() + 1.0));
    }

    /**
     * Starts from the false value seeded above. One call yields true, and two calls in a row
     * restore false, because each posted flip reads the value left by the previous one.
     */
    public static void toggleLoginState() {
        mainHandler.post(() -> AppState.loginState.setValue(!(Boolean) AppState.loginState.getValue()));
    }

}
