package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.valdavel.supertaste.gcm.FcmIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (no *Test suffix, surefire skips it): the start command's body, run by AppLauncher.main().
 * -Dopen= picks what to open: empty (the launcher intent), tab:NAME (a bottom tab, by its title),
 * link:URL (the launcher intent with a deep link), push:key=value,... (a push message handed to
 * FcmIntentService; its notification is then opened), screen:CLASS (an activity of the app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = AppHost.start();
        String open = System.getProperty("open", "");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (open.startsWith("link:")) {
            intent.setData(Uri.parse(open.substring(5)));
        } else if (open.startsWith("push:")) {
            RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.googleapis.com");
            for (String pair : open.substring(5).split(",")) {
                String[] kv = pair.split("=", 2);
                message.addData(kv[0], kv.length > 1 ? kv[1] : "");
            }
            FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
            service.onMessageReceived(message.build());
            intent = shadowOf(shadowOf(app.getSystemService(android.app.NotificationManager.class))
                    .getAllNotifications().get(0).contentIntent).getSavedIntent();
        } else if (open.startsWith("screen:")) {
            intent = new Intent().setClassName(app, open.substring(7));
        }
        Activity activity = AppHost.run(AppHost.launch(intent), 6000);
        if (open.startsWith("tab:")) {
            BottomNavigationView navigation = find(activity.getWindow().getDecorView(), BottomNavigationView.class);
            for (int i = 0; i < navigation.getMenu().size(); i++) {
                MenuItem item = navigation.getMenu().getItem(i);
                if (open.substring(4).equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                    navigation.setSelectedItemId(item.getItemId());
                }
            }
            activity = AppHost.run(activity, 4000);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        dump(root, 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "app.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
