/*
 * Routes ad loads and item clicks. The three load methods check the ad unit id, build an AdRequest
 * through buildRequest, and start AdLoader.load via AdDispatch.launch with a listener that renders
 * into the given binding; failures come back to onLoadFailed. launchItem picks a target screen
 * from the runtime type of a clicked item and records analytics where the item supports it. It
 * then opens the screen through startActivitySafe, which falls back to a plain start when the
 * animated start fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdavel.supertaste.app.SuperTasteApplication;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.discount.CouponDetailsActivity;
import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.playlist.PlayListActivity;
import com.valdavel.supertaste.ui.activity.playlist.PlayListTVActivity;
import com.valdavel.supertaste.ui.activity.talk.TalkContentActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity;
import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

import java.util.Arrays;

public abstract class NativeBannerUtils
{
    public static void onLoadFailed(View view, String adName, AdLoadError error)
    {
        logFailure(view, adName, error);
    }

    public static void loadNativeIntoContainer(AdViewBinding binding, NativeAd loadAd)
    {
        // A null loadAd or an empty id makes this a silent no-op, with no request and no callback.
        // Otherwise a LARGE request allowing native and banner formats goes to
        // ConstraintAdListener.
        if (loadAd != null && !TextUtils.isEmpty(loadAd.getAdUnitId()))
        {
            AdDispatch.launch(() ->
                    AdLoader.load(buildRequest(loadAd.getAdUnitId(), AdSize.LARGE, true), new ConstraintAdListener(loadAd, binding)));
        }
    }

    public static void loadBannerIntoContainer(ProgressBinding progressBinding, NativeAd loadAd)
    {
        // Same guard, but the request is SMALL and banner-only, so BannerViewListener handles just
        // the banner and failure callbacks.
        if (loadAd != null && !TextUtils.isEmpty(loadAd.getAdUnitId()))
        {
            AdDispatch.launch(() ->
                    AdLoader.load(buildRequest(loadAd.getAdUnitId(), AdSize.SMALL, false), new BannerViewListener(loadAd, progressBinding)));
        }
    }

    /**
     * Passes animate as true; the view and fragment variants pass false.
     */
    public static void openItem(Activity activity, final Object object)
    {
        launchItem(activity, object, true);
    }

    /**
     * Branches are tested in this order, so an object matching several types takes the first:
     * DataModel, BannerItem, NewsArticle, MapItem, TrackItem, then AdListPayload. Any other
     * object, null included, opens nothing.
     */
    public static void launchItem(Context context, final Object object, final boolean animate)
    {
        if (object instanceof DataModel)
        {

            Intent intent = new Intent();
            intent.setClass(context, TalkContentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("item", (TrackItem) object);
            startActivitySafe(context, intent);
        }
        else if (object instanceof BannerItem)
        {
            // Analytics failures are caught and printed so they never stop the navigation that
            // follows.
            try
            {
                SuperTasteApplication.getInstance().trackEvent(((BannerItem) object).getGAEvent(), ((BannerItem) object).getGAMap());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Banner type "1" opens activityForType(4096), which resolves to ContentActivity.
            // Every other type goes to ShareDialogHelper with the banner's link.
            if ("1".equals(((BannerItem) object).getBannerType()))
            {
                Intent intent = new Intent();
                intent.setClass(context, activityForType(4096));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("item", (TrackItem) object);
                startActivitySafe(context, intent);
            }
            else
            {
                // Push types "6" and "7" each pick a fixed title. Any other push type, null
                // included since TextUtils.equals accepts null, leaves the title empty.
                String shareTitle = "";
                if (TextUtils.equals("6", ((BannerItem) object).getPushType()))
                {
                    shareTitle = "會員專屬";
                }
                else if (TextUtils.equals("7", ((BannerItem) object).getPushType()))
                {
                    shareTitle = "我的通知";
                }
                ShareDialogHelper.show(context, shareTitle, ((BannerItem) object).getLink());
            }
        }
        else if (object instanceof NewsArticle)
        {
            try
            {
                SuperTasteApplication.getInstance().trackEvent(((NewsArticle) object).getGAEvent(), ((NewsArticle) object).getGAMap());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Unlike the other branches, this intent sets no FLAG_ACTIVITY_NEW_TASK, so it joins
            // the caller's task when context is an Activity.
            Intent intent = new Intent();
            intent.setClass(context, InfoCardContentActivity.class);
            intent.putExtra("item", (NewsArticle) object);
            startActivitySafe(context, intent);
        }
        else if (object instanceof MapItem)
        {
            MapItem map = (MapItem) object;

            // getString with a default returns "" when no String is stored under the key, so
            // logEvent gets no null action or label.
            String action = map.getBundle().getString("action", "");
            String label = map.getBundle().getString("label", "");

            AnalyticsEvents.tracker.logEvent("click_map", action, label);

            startActivitySafe(context, ThematicMapDetailActivity.Companion.createIntent(context, map));
        }
        else if (object instanceof TrackItem)
        {
            try
            {
                // A null GA event name falls back to "click_article"; the GA map is passed
                // unchanged.
                String event = ((TrackItem) object).getGAEvent() == null ? "click_article" : ((TrackItem) object).getGAEvent();
                SuperTasteApplication.getInstance().trackEvent(event, ((TrackItem) object).getGAMap());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            Intent intent = new Intent();
            intent.setClass(context, activityForType(4096));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("item", (TrackItem) object);
            startActivitySafe(context, intent);

            try
            {
                // The id is saved after the screen is started, inside its own try, so a database
                // failure cannot block or undo the navigation.
                SuperTasteApplication.getDatabase().getMenuDao().insert(new UidHolder(((TrackItem) object).getId()));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (object instanceof AdListPayload)
        {
            AdListPayload adListPayload = (AdListPayload) object;

            // Only the first item decides the target; a first item that is not a PlaylistEntry
            // opens nothing.
            Object item = adListPayload.getItems().get(0);

            Intent intent = new Intent();
            if (item instanceof PlaylistEntry)
            {
                PlaylistEntry tmpItem = (PlaylistEntry) item;

                TrackItem gain = new TrackItem();

                // Joins the channel and article ids with a slash; for example, channel "food" and
                // article "42" give "food/42".
                gain.setLink(String.format("%s/%s", tmpItem.getChannelId(), tmpItem.getArticleId()));
                gain.setTitle(tmpItem.getTitle());
                gain.setCategory(tmpItem.getCategory());
                gain.setCategoryLabel(tmpItem.getCategoryLabel());
                gain.setShareUrl(tmpItem.getShareUrl());

                int templateId = adListPayload.getType();

                // Type 4103 opens PlayListTVActivity and 4104 opens PlayListActivity; any other
                // type returns before an activity starts.
                switch (templateId)
                {
                    case 4103:
                        intent.setClass(context, PlayListTVActivity.class);
                        break;
                    case 4104:
                        intent.setClass(context, PlayListActivity.class);
                        break;
                    default:
                        return;
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("item", gain);
                startActivitySafe(context, intent);
            }
        }
    }

    /**
     * Opens pushed or linked content by its id and link in ContentActivity.
     */
    public static void openContent(Context context, String id, String link)
    {
        // The item carries only the id and link; its other fields keep whatever TrackItem's
        // constructor gives them.
        TrackItem item = new TrackItem();
        item.setId(id);
        item.setLink(link);
        Intent intent = new Intent();
        intent.setClass(context, ContentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("item", item);
        startActivitySafe(context, intent);
    }

    /**
     * Opens a coupon by its id: an exclusive coupon in its detail screen, any other in the detail
     * dialog, as the coupon list does.
     */
    public static void openCoupon(FragmentActivity activity, String couponId, boolean exclusive)
    {
        // The coupon record is built from the id and flag alone; the dialog is shown with a null
        // fragment tag.
        CouponData coupon = ModelMapper.newRecord(couponId, exclusive);
        if (exclusive)
        {
            startActivitySafe(activity, CouponDetailsActivity.Companion.createIntent(activity, coupon));
        }
        else
        {
            CouponDetailFragment.Factory.newInstance(coupon).show(activity.getSupportFragmentManager(), null);
        }
    }

    public static void openItemFromView(final View view, final Object object)
    {
        launchItem(view.getContext(), object, false);
    }

    public static void openItemFromFragment(final Fragment fragment, final Object object)
    {
        // getContext() returns null for a fragment not attached to a host, and that null would
        // reach the intent building in launchItem, so call this only while attached.
        launchItem(fragment.getContext(), object, false);
    }

    public static void loadNativeIntoBinding(AdBinding binding, NativeAd loadAd)
    {
        if (loadAd != null && !TextUtils.isEmpty(loadAd.getAdUnitId()))
        {
            AdDispatch.launch(() ->
                    AdLoader.load(buildRequest(loadAd.getAdUnitId(), AdSize.SMALL, true), new BindingAdListener(loadAd, binding)));
        }
    }

    /**
     * First tries the start with fade-in and fade-out animation options. If that throws, it
     * retries once without options, and an exception from the retry reaches the caller.
     */
    public static void startActivitySafe(Context context, Intent intent)
    {
        try
        {
            context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        }
        catch (Exception e)
        {
            context.startActivity(intent);
        }
    }

    public static AdRequest buildRequest(String adUnitId, AdSize adSize, boolean useNativeSdk)
    {
        // Native requests list native and banner formats, while banner-only requests list just
        // banner. The ad unit is created as AdType.NATIVE whatever the flag.
        final AdRequest.Builder builder = new AdRequest.Builder(
                AdUnitFactory.createAdUnit(adUnitId, AdType.NATIVE), useNativeSdk ?
                Arrays.asList(NativeAdResult.AdFormat.NATIVE, NativeAdResult.AdFormat.BANNER) :
                Arrays.asList(NativeAdResult.AdFormat.BANNER))
                .setAdSize(adSize);

        final String custom = CustomIdProvider.getCustomId();

        // The custom id is set only when the provider returns a non-null value.
        if (custom != null) builder.setCustomId(custom);

        // Request options go only with native requests; for example, buildRequest(id,
        // AdSize.SMALL, false) yields a banner-only request with no options.
        if (useNativeSdk)
        {
            builder.setRequestOptions(buildRequestOptions());
        }

        Log.d("NativeBannerAd", "Requesting " + adUnitId + " (native=" + useNativeSdk + ", size=" + adSize + ")");

        return builder.build();
    }

    public static Class activityForType(int type)
    {
        // Only 4097 maps to MyWebViewActivity; every other value, including the 4096 passed by
        // launchItem, gives ContentActivity.
        switch (type)
        {
            case 4097:
                return MyWebViewActivity.class;
            default:
                return ContentActivity.class;
        }
    }

    public static RequestOptions buildRequestOptions()
    {
        return new RequestOptions.Builder()
                .enableOption(true).build();
    }

    public static void logFailure(View view, String adUnit, AdLoadError e)
    {
        // Only the ad unit and the error message are logged; the view argument is not read.
        Log.d("NativeBannerAd", "Failed " + adUnit + ": " + e.getMessage());
    }

}
