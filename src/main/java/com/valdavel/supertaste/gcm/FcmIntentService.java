/*
 * Receives Firebase Cloud Messaging data messages, turns the key/value data into a PushItem and
 * posts a system notification that reopens the app at SplashActivity with the item attached.
 * onMessageReceived makes sure the shared PreferenceStore in AppState exists. It goes on only when
 * the store's isFirstLaunch flag is true and the data is non-empty. It then applies
 * NotificationFilter and drops a push whose title hash equals the stored one, before building the
 * item and showing it when a network is available. showNotification picks a big-text, big-picture
 * or inbox style and returns the notification id, or -1 if posting fails. onNewToken forwards a
 * refreshed token to two token managers.
 */
package com.valdavel.supertaste.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valdavel.supertaste.ui.activity.SplashActivity;

import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

import unnamed.CommonUtils;
import unnamed.IconIds;
import unnamed.PreferenceStore;
import unnamed.PushItem;
import unnamed.NotificationFilter;
import unnamed.AppState;
import unnamed.UrlUtils;
import unnamed.PushTokenManager;
import unnamed.AdLogger;
import unnamed.LegacySnsManager;
import unnamed.ColorIds;
import unnamed.DrawableIds;

public final class FcmIntentService extends FirebaseMessagingService {

    /**
     * Returns "" for a null map, a missing key or a null value, so callers can chain trim()
     * without null checks.
     */
    public static final String getValueOrEmpty(Map<String, String> data, String key) {
        Object value = data == null ? null : data.get(key);
        return value == null ? "" : value.toString();
    }

    public final PushItem buildPushItem(Map<String, String> data) {
        PushItem pushItem = new PushItem();
        // Only the title is trimmed; the other fields keep surrounding whitespace.
        pushItem.setTitle(getValueOrEmpty(data, "title").trim());
        pushItem.setTitleFa(getValueOrEmpty(data, "title_fa"));
        pushItem.setArticleId(getValueOrEmpty(data, "article_id"));
        pushItem.setPublishDate(getValueOrEmpty(data, "publish_date"));
        pushItem.setApiUrl(getValueOrEmpty(data, "api_url"));
        pushItem.setUrl(getValueOrEmpty(data, "url"));
        pushItem.setCategoryId(getValueOrEmpty(data, "category_id"));
        pushItem.setCategoryName(getValueOrEmpty(data, "category_name"));
        pushItem.setAttachment(getValueOrEmpty(data, "attachment"));
        pushItem.setPushType(getValueOrEmpty(data, "push_type"));
        pushItem.setContentType(getValueOrEmpty(data, "content_type"));
        pushItem.setBigTitle(getValueOrEmpty(data, "bigtitle"));
        pushItem.setPushDate(getValueOrEmpty(data, "push_date"));
        // Runs last, after every field has been set from the map.
        pushItem.normalize();
        return pushItem;
    }

    public final int showNotification(final PushItem item) {
        // The message's hash serves as both the notification id and the PendingIntent request
        // code, so a push with the same message text replaces the earlier notification instead of
        // adding one; the hash may be negative.
        int randomID = item.getMessage().hashCode();

        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);

        Intent resultIntent = new Intent(this, SplashActivity.class);
        resultIntent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required to start an activity from a service context; together with
        // CLEAR_TASK it discards the existing task so the splash screen starts fresh.
        resultIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        resultIntent.putExtras(bundle);

        // Android 12 (S) and later require an explicit mutability flag, so IMMUTABLE is added only
        // there; UPDATE_CURRENT swaps in the new extras when a PendingIntent with the same request
        // code already exists.
        PendingIntent resultPending =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.getActivity(
                                this,
                                randomID,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                        : PendingIntent.getActivity(
                                this,
                                randomID,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id is set further down, just before posting.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setLargeIcon(
                BitmapFactory.decodeResource(getResources(), DrawableIds.notification_large_icon));
        builder.setSmallIcon(IconIds.notification_small_icon);
        builder.setTicker(item.getMessage());
        // A bold title is set only for a non-empty title, which also keeps buildBoldTitle away
        // from empty text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            builder.setContentTitle(buildBoldTitle(item.getTitle()));
        }
        builder.setContentText(item.getMessage());
        builder.setAutoCancel(true);
        builder.setContentIntent(resultPending);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        try {
            // A null or empty image URL gives the big-text style; a URL that fails the UrlUtils
            // checks leaves the default style.
            if (item.getImageUrl() == null
                    || item.getImageUrl().isEmpty()) {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(item.getMessage());
                builder.setStyle(style);
            } else if (!UrlUtils.isBlank(item.getImageUrl())
                    && UrlUtils.isImageUrl(item.getImageUrl())) {
                // get() blocks until Glide has loaded a 640x360 bitmap; a load failure throws into
                // the catch below, and the notification is then posted without a style.
                Bitmap bigPicture =
                        Glide.with(this)
                                .asBitmap()
                                .load(item.getImageUrl())
                                .submit(640, 360)
                                .get();

                builder.setLargeIcon(bigPicture);
                builder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .bigLargeIcon((Bitmap) null));
                builder.setSubText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setColor(getResources().getColor(ColorIds.notification_color));

        // A multi-line message overrides any style chosen above with the inbox style, one line per
        // segment; for example "A\nB" gives the lines "A" and "B", and a trailing newline adds an
        // empty line.
        if (StringsKt.contains(item.getMessage(), "\n", false)) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            String[] events = StringsKt.split(item.getMessage(), new String[]{"\n"}, false, 0).toArray(new String[0]);
            for (String text : events) {
                inboxStyle.addLine(text);
            }
            builder.setStyle(inboxStyle);
        }

        try {
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "supertaste";
            // Creating a channel whose id already exists leaves its importance as the user last
            // set it, so calling this for every push is harmless.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
            builder.setChannelId(channelId);
            mNotificationManager.createNotificationChannel(channel);
            mNotificationManager.notify(randomID, builder.build());
            AdLogger.info(FcmIntentService.class.getSimpleName(), "notification_id:" + randomID);
            return randomID;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when creating the channel or posting throws.
        return -1;
    }

    /**
     * Applies a bold span across the whole text; an exclusive-exclusive span may not have zero
     * length, so callers must pass non-empty text.
     */
    public final SpannableString buildBoldTitle(String text) {
        SpannableString sp = new SpannableString(text);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        sp.setSpan(bold, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        try {
            AdLogger.debug(FcmIntentService.class.getSimpleName(), msg.getData().toString());

            Map<String, String> map = msg.getData();
            // Created lazily and stored back into AppState so the reads and writes below use the
            // same instance.
            PreferenceStore store = AppState.remoteConfig;
            if (store == null) {
                store = new PreferenceStore(Objects.requireNonNull(getApplicationContext()));
                AppState.remoteConfig = store;
            }
            if (store.isFirstLaunch()
                    && !map.isEmpty()) {
                AdLogger.debug(FcmIntentService.class.getSimpleName(), map.toString());
                // Given the raw title and bigtitle values, either of which may be null.
                if (!NotificationFilter.INSTANCE.shouldShow(
                        msg.getData().get("title"), msg.getData().get("bigtitle"))) {
                    return;
                }

                // Skip a push whose title matches the last one shown
                if (AppState.remoteConfig.getSplashVersion() == String.valueOf(map.get("title")).hashCode()) {
                    return;
                }
                // The hash is stored before the network check, so a push dropped while offline
                // also blocks a later one with the same title; a missing title hashes the text
                // "null", so a second push without a title is dropped too.
                AppState.remoteConfig.setSplashVersion(String.valueOf(map.get("title")).hashCode());
                PushItem item = buildPushItem(map);
                if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
                    showNotification(item);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        AdLogger.debug(FcmIntentService.class.getSimpleName(), "onNewToken");
        // The token is handed to the newer manager first, then the legacy manager re-syncs its
        // current token.
        PushTokenManager.INSTANCE.syncToken(token, false);
        LegacySnsManager.INSTANCE.syncCurrentToken();
    }
}
