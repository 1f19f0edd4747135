package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valdavel.supertaste.R;
import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.shake.ShakeActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * Diverts readers to the running campaign (活動導流): while the campaign of ResourceIds.appACT +
 * appActE is active, article and store pages count reads, and from the READS_BEFORE_DIALOG-th
 * read on a dialog offers the campaign screen, once per campaign. The tabs refresh the campaign on
 * resume (fetchActiveInfo), sign-in and sign-out refresh it (reload).
 */
public class ArticleDiversionManager {

    public static final int READS_BEFORE_DIALOG = 3;

    public static ArticleDiversionManager instance;

    /** A campaign web page started a sign-in (MyWebViewActivity "actapplogin"). */
    public static boolean shownFlag = false;
    /** That sign-in completed: the campaign page reloads when the user comes back to it. */
    public static boolean dismissedFlag = false;

    public boolean active;
    public String campaignId = "";
    public String message = "";
    public int readCount;
    public String shownCampaignId = "";

    public static ArticleDiversionManager getInstance() {
        if (instance == null) {
            instance = new ArticleDiversionManager();
        }
        return instance;
    }

    /** Fetches the campaign again, e.g. after the member signed in or out. */
    public static void reload() {
        getInstance().fetchActiveInfo(SuperTasteApplication.getAppContext());
    }

    public void fetchActiveInfo(Context context) {
        if (context == null) {
            return;
        }
        String url = context.getString(ResourceIds.appACT) + context.getString(ResourceIds.appActE);
        ApiClientProvider.getInstance().getApiService().fromHTTP(url).enqueue(new RequestCallback() {
            @Override
            public void onResponse(CallWrapper call, ApiResponse response) {
                try {
                    if (!response.isSuccessful()) {
                        active = false;
                        return;
                    }
                    String body = ((ResponseBody) response.body()).string();
                    if (TextUtils.isEmpty(body)) {
                        return;
                    }
                    JSONObject object = new JSONObject(body);
                    String id = object.optString("id");
                    if (!TextUtils.equals(id, campaignId)) {
                        // Reads count per campaign.
                        readCount = 0;
                    }
                    campaignId = id;
                    active = object.optBoolean("active");
                    message = object.optString("message");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(CallWrapper call, Throwable error) {
            }
        });
    }

    /** One article or store page was read. */
    public void recordRead() {
        if (active) {
            readCount++;
        }
    }

    /** Offers the campaign screen once the reader has read enough during the campaign. */
    public void checkPageDialog(Activity activity) {
        if (!active || readCount < READS_BEFORE_DIALOG || campaignId.equals(shownCampaignId)) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        shownCampaignId = campaignId;
        String text = TextUtils.isEmpty(message) ? activity.getString(R.string.s_dialog_shake_hint) : message;
        DialogHelper.createTwoButtonDialog(activity, text,
                activity.getString(R.string.dialogContinue),
                (dialog, which) -> activity.startActivity(new Intent(activity, ShakeActivity.class)),
                activity.getString(R.string.cancel), null).show();
    }

    /** The page URL without its "native" query parameter, for reloading it in the web view. */
    public String stripNativeParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque() || uri.getQueryParameter("native") == null) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"native".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build().toString();
    }
}
