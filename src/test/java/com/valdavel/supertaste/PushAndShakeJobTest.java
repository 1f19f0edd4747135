/*
 * Drives the push and shake features end to end under Robolectric. A Firebase data message handed
 * to FcmIntentService must post one notification whose tap reaches the article through
 * SplashActivity, and repeated or empty messages must post nothing more. PushTokenManager and
 * LegacySnsManager must record in their own preferences only the tokens and states they synced.
 * DialogActivity must pass a push on to the splash and cancel its notification, and ShakeActivity
 * must turn a hard accelerometer jolt into a single prize dialog. Asynchronous work is waited out
 * by await and idle, which advance the main looper in 50 ms steps while real time passes.
 */
package com.valdavel.supertaste;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.valdavel.supertaste.gcm.FcmIntentService;
import com.valdavel.supertaste.ui.activity.DialogActivity;
import com.valdavel.supertaste.ui.activity.SplashActivity;
import com.valdavel.supertaste.ui.activity.content.ContentActivity;
import com.valdavel.supertaste.ui.activity.shake.ShakeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.LegacySnsManager;
import unnamed.PushItem;
import unnamed.PushTokenManager;
import unnamed.TrackItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push (a push becomes a notification that opens its item; token registration; the push dialog) and the shake campaign. */
@RunWith(RobolectricTestRunner.class)
public class PushAndShakeJobTest {
    /**
     * Taken from AppHost.start before each test; the service, activities and preferences below are
     * all reached through it.
     */
    private Application app;
    /**
     * Robolectric's NotificationManager: its shadow lists what the app posted, finds a
     * notification by id and can switch notifications off.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // The NotificationManager below must come from this same application, so that its shadow
        // sees what the app's code posts.
        app = AppHost.start();
        notifications = app.getSystemService(NotificationManager.class);
    }

    @Test
    public void pushBecomesANotificationThatOpensItsArticle() throws Exception {
        // Built and created through Robolectric, so onMessageReceived runs with a Context and no
        // Firebase connection is needed.
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        // Push type "5" for article "a-3"; message derives api_url from the article id, which is
        // why the link expected below ends in api_article/a-3.
        service.onMessageReceived(message("Dumplings of Yongkang Street", "5", "a-3"));

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Dumplings of Yongkang Street", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The content intent is a PendingIntent; its shadow returns the wrapped Intent, which must
        // target SplashActivity rather than the article screen.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());

        // Starts that intent and steps activities for up to 30 s until a ContentActivity appears,
        // so the splash's own loading happens on the way.
        ContentActivity article = AppHost.runUntil(AppHost.launch(open), ContentActivity.class, 30000);
        assertNotNull("the notification lands on the article", article);
        // The item handed on carries the push's api_url as its link.
        TrackItem item = article.getIntent().getParcelableExtra("item");
        assertEquals("http://127.0.0.1:18765/api_article/a-3", item.getLink());
        // The article's adapter only fills once its content has been fetched from that link.
        await(() -> !article.adapter.getItems().isEmpty());
    }

    @Test
    public void repeatedOrEmptyPushesAreDropped() throws Exception {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        // The same title, type and article twice, then an empty title, then a message with no data
        // at all; only the first may post a notification.
        service.onMessageReceived(message("Night market route", "5", "a-2"));
        service.onMessageReceived(message("Night market route", "5", "a-2"));
        service.onMessageReceived(message("", "5", "a-2"));
        // A message with no data fields, so no title, type or article.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").build());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void tokenRegistrationSyncsOnlyChangesAndDeregistersWhenPushIsOff() throws Exception {
        // A fixed ANDROID_ID is set for the device before any token is synced.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-push-test");
        // PushTokenManager's record of its last sync: last_token, last_sync_time and
        // last_push_enabled are read from it below.
        SharedPreferences sync = app.getSharedPreferences("push_token_sync_prefs", Context.MODE_PRIVATE);

        // The preferences are polled rather than read right after the call, which lets the sync
        // finish later.
        PushTokenManager.INSTANCE.syncToken("token-1", false);
        await(() -> "token-1".equals(sync.getString("last_token", null)));
        // Kept to prove that the next call, with the same token and state, writes nothing.
        long registered = sync.getLong("last_sync_time", 0);
        assertTrue(sync.getBoolean("last_push_enabled", false));

        // The 20 ms gap means a second sync would be stamped with a later time, so an equal
        // last_sync_time shows that none happened.
        Thread.sleep(20);
        PushTokenManager.INSTANCE.syncToken("token-1", false);
        // A fixed one-second wait, because there is no value to poll for when nothing is meant to
        // change.
        Thread.sleep(1000);
        assertEquals("unchanged state is not sent again", registered, sync.getLong("last_sync_time", 0));

        // A new token counts as a change and must be stored.
        PushTokenManager.INSTANCE.syncToken("token-2", false);
        await(() -> "token-2".equals(sync.getString("last_token", null)));

        // With notifications off and no token passed, the stored push-enabled flag has to turn
        // false: the deregistration case.
        shadowOf(notifications).setNotificationsEnabled(false);
        PushTokenManager.INSTANCE.syncToken(null, false);
        await(() -> !sync.getBoolean("last_push_enabled", true));

        // the legacy SNS registration keeps the token it synced and skips it next time
        SharedPreferences legacy = app.getSharedPreferences("legacy_sns_prefs", Context.MODE_PRIVATE);
        // The legacy path, keyed by login state, keeps its own file recording the last token it
        // synced.
        LegacySnsManager.syncByLoginState("token-2");
        await(() -> "token-2".equals(legacy.getString("last_synced_token", null)));
    }

    @Test
    public void pushDialogOpensTheItemThroughTheSplashAndClearsItsNotification() throws Exception {
        // Built in memory as a parsed push would be; normalize runs before the item is parcelled
        // into the intent.
        PushItem item = new PushItem();
        item.setTitle("Tea trail");
        item.setPushType("5");
        item.setApiUrl("http://127.0.0.1:18765/api_article/a-5");
        item.normalize();
        // Posts notification 42, the id passed in the intent below, so its cancellation after the
        // tap can be seen.
        notifications.notify(42, new Notification());
        // The extras are stored under keys read from string resources; the dialog must show the
        // title and content given here.
        Intent intent = new Intent(app, DialogActivity.class)
                .putExtra("item", item)
                .putExtra(app.getString(R.string.pushTitleKey), "Tea trail")
                .putExtra(app.getString(R.string.pushContentKey), "Taichung's tea houses.")
                .putExtra(app.getString(R.string.pushTargetKey), "Articles")
                .putExtra(app.getString(R.string.notificationIdKey), 42);
        // setup runs create, start and resume, and the dialog is shown during them.
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();

        // ShadowDialog's latest dialog is the one DialogActivity showed during setup; its views
        // are found by id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tea trail", ((TextView) dialog.findViewById(R.id.push_title)).getText().toString());
        assertEquals("Taichung's tea houses.", ((TextView) dialog.findViewById(R.id.push_content)).getText().toString());
        // The positive button must start the splash with the item and a PUSH_DIALOG marker, and
        // cancel notification 42.
        dialog.findViewById(R.id.push_positive).performClick();

        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("PUSH_DIALOG", splash.getStringExtra("INTENT_KEY_PUSH_TYPE"));
        assertEquals("http://127.0.0.1:18765/api_article/a-5", ((TrackItem) splash.getParcelableExtra("item")).getLink());
        assertNull("the push's notification is cleared", shadowOf(notifications).getNotification(42));
        // Runs the looper for 200 ms of real time, after which the activity is expected to be
        // finishing.
        idle(200);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shakeShowsTheCampaignAndAHardShakeOpensThePrize() throws Exception {
        // Grants VIBRATE to the app before ShakeActivity starts.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Robolectric's SensorManager lists no accelerometer until one is added; the events sent
        // below go to listeners registered on it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class).setup().get();
        // The title and content come from the campaign loaded after the activity starts, so the
        // test waits for them.
        await(() -> "Shake to win".contentEquals(((TextView) shake.findViewById(R.id.title_view)).getText()));
        assertEquals("Shake during the campaign; one win per member.", ((TextView) shake.findViewById(R.id.content_view)).getText().toString());

        // a light movement does nothing; a jolt over 18 m/s² on one axis starts a shake
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{3f, 9.8f, 12f}).build());
        // A 1.2 s wait gives any delayed reaction to the light event time to show a dialog.
        idle(1200);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // x = 25 passes the threshold on its own while y keeps gravity's 9.8, so a single axis is
        // enough.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 9.8f, 0f}).build());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prize = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You won! Open your prize?", shadowOf(prize).getMessage().toString());

        // once the prize dialog is up, further shakes are ignored
        idle(1200);
        // y = 30 would start a shake by itself; the same dialog must still be the latest
        // afterwards.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 30f, 0f}).build());
        idle(1200);
        assertEquals(prize, ShadowAlertDialog.getLatestAlertDialog());

        // Accepting the prize must open article a-2 marked as coming from the shake, and finish
        // ShakeActivity.
        prize.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent opened = awaitStarted(ContentActivity.class);
        assertTrue(opened.getBooleanExtra("extra_is_from_shake", false));
        assertEquals("http://127.0.0.1:18765/api_article/a-2", ((TrackItem) opened.getParcelableExtra("item")).getLink());
        assertTrue(shake.isFinishing());
    }

    // ---- helpers ----

    private static RemoteMessage message(String title, String pushType, String article) {
        // Builds an FCM data message whose api_url is derived from article: message(..., "a-3")
        // points at api_article/a-3 on port 18765.
        return new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", title)
                .addData("push_type", pushType)
                .addData("article_id", article)
                .addData("api_url", "http://127.0.0.1:18765/api_article/" + article)
                .build();
    }

    /**
     * Polls started activities until one of the given class appears, taking and dropping any
     * others in the queue; returns its intent, or fails after await's 20 s.
     */
    private Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        // A one-slot array because the lambda may capture only effectively final locals but must
        // hand the intent back.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Moves the looper clock 50 ms per round and sleeps 10 ms of real time between rounds until
     * millis of wall-clock time pass; idle(1200) therefore runs at most 120 rounds.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * The same stepping as idle, ending as soon as done holds and failing with "timed out" after
     * 20 s; done is checked before the first step, so a condition already true returns at once.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
