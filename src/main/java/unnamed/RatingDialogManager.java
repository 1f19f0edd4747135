/*
 * Decides when to show a rating dialog. fetchRatingInfo has to succeed first: it fills ratingInfo
 * and the interval and day settings from JSON, and maybeShowRatingDialog returns early while
 * ratingInfo is null and uses the intervals as divisors. incrementReadCount bumps a read counter
 * kept in AppState.remoteConfig, maybeShowRatingDialog combines it with the stored display count
 * and first-shown date, and showRatingDialog wires the three button listeners. The in-memory
 * dismissed flag stops counting and showing after a failed fetch, while the dismissed flag stored
 * in remoteConfig stops showing once set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valdavel.supertaste.app.SuperTasteApplication;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * 用於管理評分彈窗顯示邏輯
 *
 * 第一個 Dialog 顯示流程：
 * 1. 若已顯示數 count:0，且閱讀數為 firstInterval 的倍數 -> 顯示 Dialog，count:1，顯示後存日期
 *
 * 第二個 Dialog 顯示流程：
 * 1. 若 count:1，閱讀數為 secondInterval 的倍數，且距第一次顯示已達 dayThreshold 天 -> 顯示 Dialog，count:2 & dismiss:true
 *
 * 總計Dialog三種按鈕 1-ratingJump 2-suggest 3-cancel；1、2 會設 dismiss:true
 */
public class RatingDialogManager {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static RatingDialogManager instance;
    /**
     * Last value written by incrementReadCount; maybeShowRatingDialog reads the stored count
     * instead of this field.
     */
    public int readCount;
    /**
     * This and the next two settings stay 0 until fetchRatingInfo parses them from ratingInfo
     * strings.
     */
    public int firstInterval;
    public int secondInterval;
    public int dayThreshold;
    /**
     * Set by showRatingDialog and read by the rate and suggest listeners, which need it when
     * clicked.
     */
    public Context context;
    public RatingInfo ratingInfo;
    /**
     * Not stored; set by a failed, empty or unparsable fetch, after which this instance neither
     * counts reads nor shows dialogs.
     */
    public boolean dismissed = false;

    // 評分跳轉按鈕點擊事件
    public DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // The stored flag makes maybeShowRatingDialog skip every later dialog.
            AppState.remoteConfig.setDismissed(true);
            ShareHelper.openAppInStore(context, context.getPackageName());
            // 頁面事件 跳轉商店評分按鈕_click_event
            sendEvent("click_event",
                    "content_encourage_bottom", "Rating popup評分_文章內頁");
        }
    };

    // 建議按鈕點擊事件
    public DialogInterface.OnClickListener suggestListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            AppState.remoteConfig.setDismissed(true);
            ShareDialogHelper.INSTANCE.share(context, "", ratingInfo.getShareText());

            // 頁面事件 建議按鈕_click_event
            sendEvent("click_event", "content_suggest_bottom", "Rating popup評分_文章內頁");
        }
    };

    // 取消按鈕點擊事件
    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancel leaves the stored dismissed flag alone, so after the first dialog the second
            // can still appear.
            dialog.dismiss();

            // 頁面事件 取消按鈕_click_event
            sendEvent("click_event", "content_cancel_bottom", "Rating popup評分_文章內頁");
        }
    };


    public static RatingDialogManager getInstance() {
        if (instance == null) {
            instance = new RatingDialogManager();
        }
        return instance;
    }

    /**
     * 取得當前時間 (yyyy-MM-dd)
     */
    public static String currentDate() {
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        String currentDate = yyyyMMdd.format(date);
        System.out.println("" + currentDate);
        return currentDate;
    }

    /**
     * 隨著文章瀏覽，現在已閱讀則數累加1
     */
    public void incrementReadCount() {
        if (!dismissed) {
            // Builds on the stored count, not the field, so the count is kept in remoteConfig; a
            // stored 4 becomes 5 and is written back.
            readCount = AppState.remoteConfig.getReadCount() + 1;
            AppState.remoteConfig.setReadCount(readCount);
            System.out.println("###_現在已經閱讀了" + readCount + "");
        }
    }


    /**
     * Any exception from tracking is caught and printed, so a failed event does not interrupt a
     * click handler or dialog display.
     */
    public final void sendEvent(String event, String action, String label) {
        try {
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("label", label);
            SuperTasteApplication.getInstance().trackEvent(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 依閱讀數、已顯示數與日期間隔判斷是否跳出評分彈窗
     */
    public void maybeShowRatingDialog(Context context) {

        System.out.println("###_error : " + dismissed);
        // A null ratingInfo means fetchRatingInfo has not yet succeeded.
        if (ratingInfo == null)
            return;
        if (dismissed) {
            return;
        }
        // 眼前閱讀數
        int readCount = AppState.remoteConfig.getReadCount();
        // 眼前閱讀數與第一次已設定的　閱讀間隔數　於是否整除
        int firstIntervalCurrent = readCount % firstInterval;
        // 眼前閱讀數與第二次已設定的　閱讀間隔數　於是否整除
        int secondIntervalCurrent = readCount % secondInterval;
        // Example with firstInterval 5, secondInterval 3 and dayThreshold 7: at read 10 with
        // display count 0 the first dialog shows; later, at read 12, the second shows only if at
        // least 7 days have passed since the stored first date. A read count of 0 also divides
        // evenly.
        if (!AppState.remoteConfig.isDismissed()) {
            // 若顯示數為0
            if (AppState.remoteConfig.getDisplayCount() == 0) {
                // 眼前閱讀數與第一次已設定的　閱讀間隔　成功整除
                if (firstIntervalCurrent == 0) {
                    System.out.println("###_跳出第一次評分Dialog");
                    // Display count and date are stored right after showing, so later checks take
                    // the second-dialog branch.
                    showRatingDialog(context);
                    // 已顯示數設為1
                    AppState.remoteConfig.setDisplayCount(1);
                    System.out.println("###_記錄跳出第一次評分Dialog時間");
                    // 紀錄本次 當前日期 為第一次顯示評分彈窗的日期
                    AppState.remoteConfig.setFirstShownDate(currentDate());
                }
                // 若顯示數為1
            } else if (AppState.remoteConfig.getDisplayCount() == 1) {
                // 若眼前閱讀數與第二次設定的　間隔相除得整數　且　距第一次彈窗的天數已達設定的　間隔日數
                if (secondIntervalCurrent == 0 && daysBetween(AppState.remoteConfig.getFirstShownDate(), currentDate()) >= dayThreshold) {
                    // Getting here needs a parsable first date, because daysBetween returns -1 on
                    // failure, which is below any non-negative dayThreshold.
                    System.out.println("###_時間日差大於等於" + dayThreshold + "");
                    System.out.println("###_跳出第二次評分Dialog");
                    // After this, display count 2 matches neither branch and the stored dismissed
                    // flag is set, so no further dialog appears.
                    showRatingDialog(context);
                    // 顯示數設為2
                    AppState.remoteConfig.setDisplayCount(2);
                    // 設顯示狀態為結束
                    AppState.remoteConfig.setDismissed(true);
                }
            }
        }
    }

    /**
     * 清除已閱讀內文數
     */
    public void resetReadCount() {
        // Only the stored read count is cleared; display count, first date and dismissed flags
        // keep their values.
        AppState.remoteConfig.setReadCount(0);
        System.out.println("###_清除已閱讀內文數");
    }

    // 計算日期間隔，失敗回傳 -1
    public final long daysBetween(String startDate, String endDate) {
        try {
            DateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date1 = myFormat.parse(startDate);
            Date date2 = myFormat.parse(endDate);
            long diff = date2.getTime() - date1.getTime();
            // Both dates parse to midnight, so dividing by 86,400,000 ms gives whole days: one
            // week apart gives 7, and an end before the start gives a negative count.
            long days = (diff / (1000 * 60 * 60 * 24));
            System.out.println("" + days);
            return days;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 網路請求評分資訊，成功則給相關數據；失敗則 dismissed = true，不跳出評分彈窗
     */
    public void fetchRatingInfo(Context context) {
        // The request URL is the two string resources joined with no separator.
        String fetchingUrl = context.getString(ResourceIds.ratingBaseUrlRes) + context.getString(ResourceIds.ratingPathRes);
        AdLogger.log("###_getRatingInfo", fetchingUrl);

        ApiService api = ApiClientProvider.get().getApi();
        // The call is queued and the callback sets the fields later, so maybeShowRatingDialog
        // calls made before it arrives return early on null ratingInfo.
        api.fromHTTP(fetchingUrl).enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    ResponseBody responseBody = (ResponseBody) response.body();
                    String json = responseBody.string();
                    AdLogger.log("", json);
                    // An empty body sets dismissed, so this instance stops counting and showing.
                    if (TextUtils.isEmpty(json)) {
                        dismissed = true;
                        return;
                    }
                    Gson gson = new Gson();
                    ratingInfo = gson.fromJson(json, RatingInfo.class);
                    // A non-numeric value throws NumberFormatException, caught below, which sets
                    // dismissed; ratingInfo is already assigned by then, but the dismissed check
                    // still blocks showing.
                    firstInterval = Integer.valueOf(ratingInfo.getFirstInterval());
                    secondInterval = Integer.valueOf(ratingInfo.getSecondInterval());
                    dayThreshold = Integer.valueOf(ratingInfo.getDayThreshold());
                    AppState.items = ratingInfo.getItems();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissed = true;
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable error) {
                AdLogger.log("###_getRatingInfo", error.getMessage());
                dismissed = true;
            }
        });
    }

    /**
     * 跳出評分彈窗，任一按鈕皆關閉評分彈窗
     */
    public void showRatingDialog(Context context) {

        // Stored so the rate and suggest listeners can reach a context when clicked.
        this.context = context;
        System.out.println("###_showRatingDialog");
        DialogHelper.showThreeChoiceDialog(context, ratingInfo.getTitle(), ratingInfo.getRateText(), ratingInfo.getSuggestText(), ratingInfo.getCancelText(), context.getString(ResourceIds.ratingDialogTitleRes), rateListener, suggestListener, cancelListener);

        sendEvent("show_dialog", "Content Detail Page_RatingDialog", "");
    }


}
