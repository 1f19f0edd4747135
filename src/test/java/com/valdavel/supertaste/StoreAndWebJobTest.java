package com.valdavel.supertaste;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdavel.supertaste.ui.activity.info.InfoCardContentActivity;
import com.valdavel.supertaste.ui.activity.player.PlayerAuthorActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapDetailActivity;
import com.valdavel.supertaste.ui.activity.thematicmap.ThematicMapListActivity;
import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.MapItem;
import unnamed.TrackItem;

@RunWith(RobolectricTestRunner.class)
public class StoreAndWebJobTest {
    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        Application app = AppHost.start();
        TrackItem store = new TrackItem();
        store.setId("s-1");
        store.setLink("http://127.0.0.1:18765/api_store/s-1");
        Activity a = AppHost.run(AppHost.launch(new Intent(app, InfoCardContentActivity.class).putExtra("item", store)), 3000);
        System.out.println("=== store " + a);
        dump(a.getWindow().getDecorView(), 0);
        a = AppHost.run(AppHost.launch(new Intent(app, MyWebViewActivity.class).putExtra("INTENT_KEY_URL", "http://127.0.0.1:18765/share/store/s-1").putExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE", "Member")), 3000);
        System.out.println("=== web " + a);
        dump(a.getWindow().getDecorView(), 0);
        a = AppHost.run(AppHost.launch(ThematicMapListActivity.Companion.createIntent(app, null, false)), 3000);
        System.out.println("=== maps " + a);
        dump(a.getWindow().getDecorView(), 0);
        a = AppHost.run(AppHost.launch(ThematicMapDetailActivity.Companion.createIntent(app, new MapItem("1", "Taipei noodle map", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0))), 3000);
        System.out.println("=== map " + a);
        dump(a.getWindow().getDecorView(), 0);
        TrackItem player = new TrackItem();
        player.setId("p-1");
        a = AppHost.run(AppHost.launch(new Intent(app, PlayerAuthorActivity.class).putExtra("item", player)), 3000);
        System.out.println("=== player " + a);
        dump(a.getWindow().getDecorView(), 0);
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }
}
