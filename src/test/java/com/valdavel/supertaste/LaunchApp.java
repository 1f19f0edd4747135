package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.valdavel.supertaste.gcm.FcmIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (no *Test suffix, surefire skips it): the start command's body, run by AppLauncher.main().
 * -Dopen= picks what to open: empty (the launcher intent), tab:NAME (a bottom tab, by its title),
 * link:URL (the launcher intent with a deep link), push:key=value,... (a push message handed to
 * FcmIntentService; its notification is then opened), screen:CLASS (an activity of the app).
 * -Dtap=TEXT|#ID|scroll|... then taps, in turn, the view on screen with that text (or tab title, or
 * id name), as a finger does; "scroll" moves the list on screen down by three quarters of its height.
 * -Dmember=ID starts with that member of the stand-in's data signed in, as a finished sign-in leaves
 * the app (the browser step of sign-in is the device's, which the host lacks).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = AppHost.start();
        if (!System.getProperty("member", "").isEmpty()) {
            CouponsJobTest.signIn(System.getProperty("member"));
        }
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
        for (String text : System.getProperty("tap", "").split("\\|")) {
            if (text.equals("scroll")) {
                RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class, true);
                list.scrollBy(0, list.getHeight() * 3 / 4);
                activity = AppHost.run(activity, 2000);
                AppHost.relayout(activity.getWindow().getDecorView());
            } else if (!text.isEmpty()) {
                Dialog shown = dialog(activity);
                View target = shown != null ? findText(shown.getWindow().getDecorView(), text) : null;
                target = target != null ? target : findText(activity.getWindow().getDecorView(), text);
                if (target == null) {
                    throw new AssertionError("nothing to tap shows \"" + text + "\" on " + activity.getClass().getName());
                }
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                activity = AppHost.run(activity, 4000);
                // a frame: scrolls that run while drawing (a pager's page change) end, then the lists lay out
                View decor = activity.getWindow().getDecorView();
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
                AppHost.relayout(decor);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        dump(root, 0);
        Dialog shown = dialog(activity);
        if (shown != null) {
            System.out.println("dialog over it: " + shown.getClass().getName());
            dump(shown.getWindow().getDecorView(), 0);
        }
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
        return find(v, type, false);
    }

    private static <T> T find(View v, Class<T> type, boolean onScreen) {
        if (onScreen && (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect()))) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog on screen over the activity (a dialog fragment's or another), if one shows. */
    private static Dialog dialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    return ((DialogFragment) f).getDialog();
                }
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The first view on screen that shows the text (a text view or a tab), or has the id "#name". */
    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (text.startsWith("#") && v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f
                && text.substring(1).equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof TabLayout.TabView && ((TabLayout.TabView) v).getTab() != null
                && text.contentEquals(String.valueOf(((TabLayout.TabView) v).getTab().getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL() != null) {
            // the page is not drawn here: its text stands in for it
            text = " page \"" + android.text.Html.fromHtml(shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL().data, 0)
                    .toString().trim().replaceAll("\\s+", " ") + "\"";
        }
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
