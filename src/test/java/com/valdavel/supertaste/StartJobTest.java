/*
 * Checks the app's start under Robolectric. The launcher intent opens SplashActivity, which loads
 * from the local back end on port 18765 and from RemoteConfigClient's defaults, then either opens
 * SuperTasteActivity or stops on an update or retry dialog. setUp clears static state that
 * outlives a test, the home tabs and SuperTasteActivity.promptButton, so what is checked comes
 * from this run's loading. Config values are written by reflection into RemoteConfigClient's
 * defaults before the splash starts, and one test stops BackendStandIn to make loading fail.
 * Activities are stepped through AppHost until the expected class appears.
 */
package com.valdavel.supertaste;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.valdavel.supertaste.backend.BackendStandIn;
import com.valdavel.supertaste.ui.activity.ExitActivity;
import com.valdavel.supertaste.ui.activity.SplashActivity;
import com.valdavel.supertaste.ui.activity.SuperTasteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.HomeTabStore;
import unnamed.RemoteConfigClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash loads menu, version and config from the stand-in, then the main screen; its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * The application is taken fresh from AppHost.start for each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        // Empties the tabs held by HomeTabStore's shared instance, so the category tabs checked
        // below can only come from this launch.
        HomeTabStore.getInstance().setTabs(new ArrayList<>());
        // A static field; it is reset to empty so that the "OK" asserted later proves this launch
        // set it.
        SuperTasteActivity.promptButton = "";
    }

    /**
     * Starts whatever the package's launcher intent names, as a tap on the app icon would.
     */
    private Activity launchSplash() throws Exception {
        return AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void splashOpensMainScreenWithMenuTabsAndBackAsksBeforeExit() throws Exception {
        // Steps activities for up to 20 s until the splash hands over to SuperTasteActivity.
        SuperTasteActivity main = AppHost.runUntil(launchSplash(), SuperTasteActivity.class, 20000);
        // the version's prompt settings reached the main screen
        assertEquals("OK", SuperTasteActivity.promptButton);
        // Runs the main screen for 1.5 s so its menu and category tabs are loaded before they are
        // read.
        main = (SuperTasteActivity) AppHost.run(main, 1500);
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(List.of("Featured", "Search", "Coupons", "Saved", "Me"), titles);
        // the featured tab shows the stand-in's menu as its category tabs
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        // find returns the first shown TabLayout in a depth-first walk, so hidden ones are passed
        // over.
        assertNotNull(tabs);
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            categories.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(List.of("Featured", "Food", "Travel", "Talents", "Players"), categories);

        // back asks first; Cancel stays, OK leaves through ExitActivity
        main.getOnBackPressedDispatcher().onBackPressed();
        // The back press is expected to show an AlertDialog rather than finish at once.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave app", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs queued main-thread work, so the click's effect is in place before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        Intent exit = shadowOf(app).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
    }

    @Test
    public void forcedUpdateInTheConfigShowsTheUpdateDialogInsteadOfTheMainScreen() throws Exception {
        // forced wins over suggested; the installed version is 1.0.0
        setConfig("config_version_control", "{\"force_update_version\":\"2.0\",\"suggest_update_version\":\"3.0\","
                + "\"update_message\":\"Please update\",\"update_url\":\"https://store.example/supertaste\"}");
        // Runs for 5 s; the splash must still be current, stopped on the update dialog.
        Activity splash = AppHost.run(launchSplash(), 5000);
        assertTrue(splash instanceof SplashActivity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Please update", shadowOf(dialog).getMessage().toString());
        // The negative button's label is compared as the app shows it.
        assertEquals("離開", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The positive button opens update_url with ACTION_VIEW, and the splash stays open behind
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/supertaste", store.getDataString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void optionalUpdateGoesToTheStoreAndReturningFromItOpensTheMainScreen() throws Exception {
        // Force 0.1 is below the installed 1.0.0 while suggest 3.0 is above it, so only the
        // optional update applies.
        setConfig("config_version_control", "{\"force_update_version\":\"0.1\",\"suggest_update_version\":\"3.0\","
                + "\"update_message\":\"A new version\",\"update_url\":\"https://store.example/supertaste\"}");
        // Built through its own controller so that its lifecycle can later be driven as on a
        // return from the store.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        AppHost.run(splash.get(), 5000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://store.example/supertaste", shadowOf(app).getNextStartedActivity().getDataString());

        // back from the store, the splash goes on to the main screen
        splash.pause().stop().restart().start().resume();
        // After that restart and resume, the splash must carry on to SuperTasteActivity within 20
        // s.
        assertNotNull(AppHost.runUntil(splash.get(), SuperTasteActivity.class, 20000));
    }

    @Test
    public void failedLoadShowsRetryAndRetryReachesTheMainScreen() throws Exception {
        // With the back end down, the splash's loads fail and it is expected to offer a retry.
        BackendStandIn.stop();
        Activity splash;
        try {
            splash = AppHost.run(launchSplash(), 3000);
        } finally {
            // Restarted in finally so that later tests still find the port serving, and so it is
            // up again before Retry is pressed.
            BackendStandIn.start(18765);
        }
        assertTrue(splash instanceof SplashActivity);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(retry);
        assertTrue(retry.isShowing());
        assertEquals("Retry", retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry runs against the restarted back end and must reach the main screen within 20 s.
        SuperTasteActivity main = AppHost.runUntil(splash, SuperTasteActivity.class, 20000);
        assertNotNull("retry loads what failed and opens the main screen", main);
    }

    /** Sets a Remote Config value as the console would (no Firebase project here: the client's defaults). */
    @SuppressWarnings("unchecked")
    private static void setConfig(String key, String value) throws Exception {
        // defaults is private, so reflection reaches the map held by the shared instance; the
        // value has to be put there before the splash reads the config.
        Field defaults = RemoteConfigClient.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        ((Map<String, String>) defaults.get(RemoteConfigClient.getInstance())).put(key, value);
    }

    /**
     * Depth-first search for the first view of the given type that is shown; returns null when
     * there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        // isShown also requires every ancestor to be visible, so a TabLayout on a hidden page does
        // not match.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any descendant matches.
        return null;
    }
}
