package com.valdavel.supertaste.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import com.valdavel.supertaste.model.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CategoryInfo;
import unnamed.SearchHistoryDao;
import unnamed.UidHolder;

/** The local database through the app's own classes: migrations, the menu store, search history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    /**
     * openAt and buildAsTheApp both create their database files through this context.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The migrations the app registers, in the app's order. */
    private static List<Migration> appMigrations() {
        // migrate walks this list once, front to back, so each step must follow the one whose
        // endVersion it starts from; a step listed before its predecessor would be passed over and
        // the walk would stop early.
        return Arrays.asList(SuperTasteDb.getMigration5To6(), SuperTasteDb.getMigration6To7(),
                SuperTasteDb.getMigration11To13(), SuperTasteDb.getMigration13To14(),
                SuperTasteDb.getMigration14To15(), SuperTasteDb.getMigration15To16(),
                SuperTasteDb.getMigration16To17(), SuperTasteDb.getMigration17To18(),
                SuperTasteDb.getMigration18To19(), SuperTasteDb.getMigration19To20(),
                SuperTasteDb.getMigration20To21(), SuperTasteDb.getMigration21To22(),
                SuperTasteDb.getMigration22To23(), SuperTasteDb.getMigration23To24());
    }

    /** A database file at the given version whose tables are made by the given statements. */
    private SupportSQLiteDatabase openAt(String name, int version, String... createSql) {
        // Builds the file with the framework open helper instead of Room, so it holds only the
        // tables passed in and reports the given version to the migrations.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                        .callback(new SupportSQLiteOpenHelper.Callback(version) {
                            // Runs only when the file is new, executing each statement in the
                            // order given.
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                for (String sql : createSql) {
                                    db.execSQL(sql);
                                }
                            }

                            // Left empty because upgrades in these tests are driven by migrate,
                            // not by the helper.
                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // Opening for writing triggers onCreate on first open, so the tables exist once this
        // returns.
        return helper.getWritableDatabase();
    }

    /** Runs the app's migrations from the database's version on, one after another; returns the version reached. */
    private static int migrate(SupportSQLiteDatabase db, int from) {
        // From 5, the 5To6 and 6To7 steps match, and then no step starts at 7, so the result is 7.
        // From 11, 11To13 moves the version to 13 and each later step follows until 24.
        int version = from;
        for (Migration migration : appMigrations()) {
            // A step whose start differs from the current version is skipped, and a version with
            // no outgoing step ends the walk there.
            if (migration.startVersion == version) {
                migration.migrate(db);
                version = migration.endVersion;
            }
        }
        return version;
    }

    private static Set<String> columns(SupportSQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    private SuperTasteDb buildAsTheApp() {
        // fallbackToDestructiveMigration makes Room wipe and recreate a file whose version has no
        // migration path (such as 7) instead of failing; allowMainThreadQueries lets the tests
        // call DAOs directly on the test thread.
        return Room.databaseBuilder(context, SuperTasteDb.class, "supertaste.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addMigrations(appMigrations().toArray(new Migration[0]))
                .build();
    }

    /** Waits for a Room LiveData's first value (computed off the main thread, posted to it). */
    private static <T> T firstValue(LiveData<T> live) throws InterruptedException {
        // Collects every emission and polls up to 500 rounds of 10 ms (about 5 s), idling the main
        // looper each round so the value Room posts there reaches the observer.
        List<T> seen = new ArrayList<>();
        live.observeForever(seen::add);
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with the LiveData's description when nothing arrived within the polling window.
        assertTrue("no value from " + live, !seen.isEmpty());
        return seen.get(0);
    }

    @Test
    public void migrationsKeepRowsAndReachTheCurrentSchema() {
        // 5 -> 7: the menu gains shareUrl, the coupon table appears.
        SupportSQLiteDatabase v5 = openAt("v5.db", 5,
                "CREATE TABLE MenuBean (id TEXT NOT NULL PRIMARY KEY, title TEXT, layout INTEGER, apiUrl TEXT)");
        // This row must survive the migrations with its values intact.
        v5.execSQL("INSERT INTO MenuBean (id, title, layout, apiUrl) VALUES (?, ?, ?, ?)",
                new Object[]{"food", "Food", 1, "http://127.0.0.1/food"});
        // The walk stops at 7 because no registered step starts there.
        assertEquals(7, migrate(v5, 5));
        try (Cursor c = v5.query("SELECT title, shareUrl FROM MenuBean WHERE id = ?", new Object[]{"food"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Food", c.getString(0));
            // The shareUrl column added for existing rows reads NULL for this row.
            assertTrue(c.isNull(1));
        }
        // The coupon table exists after the 5-to-7 steps.
        assertTrue(columns(v5, "DiscountBean").contains("id"));

        // 7 to 11 has no migration (Room falls back to recreating the file); 11 -> 24 adds the
        // coupon columns one version at a time.
        SupportSQLiteDatabase v11 = openAt("v11.db", 11,
                "CREATE TABLE DiscountBean (id TEXT NOT NULL PRIMARY KEY, title TEXT, store TEXT, location TEXT,"
                        + " actionContent TEXT, shareUrl TEXT, dateStart TEXT, dateEnd TEXT, category TEXT, zone TEXT,"
                        + " creaDate TEXT, image TEXT, api_url TEXT, tag1 TEXT, tag2 TEXT)");
        // Only three columns are filled, so every other column in this row is NULL.
        v11.execSQL("INSERT INTO DiscountBean (id, title, store) VALUES (?, ?, ?)", new Object[]{"c1", "Half price", "Noodle Bar"});
        // The walk goes 11 to 13, then one version at a time up to 24.
        assertEquals(24, migrate(v11, 11));
        try (Cursor c = v11.query("SELECT title, store, couponImage FROM DiscountBean WHERE id = ?", new Object[]{"c1"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Half price", c.getString(0));
            assertEquals("Noodle Bar", c.getString(1));
            // couponImage, added somewhere between 11 and 24, reads NULL for the older row.
            assertTrue(c.isNull(2));
        }
        // The migrated coupon table has the columns of the one Room creates for the current schema.
        SuperTasteDb current = buildAsTheApp();
        // Compared as sets of names, so column order and types are not checked, only that the
        // migrated table has the same columns.
        assertEquals(columns(current.getOpenHelper().getWritableDatabase(), "DiscountBean"), columns(v11, "DiscountBean"));
        current.close();
    }

    @Test
    public void menuIsStoredAndLoadedThroughDiscountDao() throws InterruptedException {
        // The same file name that buildAsTheApp always uses, with the app's migrations and
        // destructive fallback.
        SuperTasteDb db = buildAsTheApp();
        db.getDiscountDao().insertAll(Arrays.asList(
                new CategoryInfo("b", "Travel", 2, "http://127.0.0.1/travel", null),
                new CategoryInfo("a", "Food", 1, "http://127.0.0.1/food", "http://127.0.0.1/s/food")));
        // deleteAll clears the first batch, so "b" must not appear and "a" must come back with the
        // second batch's values.
        db.getDiscountDao().deleteAll();
        db.getDiscountDao().insertAll(Arrays.asList(
                new CategoryInfo("z", "Featured", 0, "http://127.0.0.1/featured", "http://127.0.0.1/s/featured"),
                new CategoryInfo("a", "Food", 1, "http://127.0.0.1/food", null)));

        // loadAll is a LiveData, so its first value is awaited with firstValue.
        List<CategoryInfo> menu = firstValue(db.getDiscountDao().loadAll());
        assertEquals(2, menu.size());
        assertEquals("z", menu.get(0).getId());
        // "z" was inserted first in the second batch and is expected first.
        assertEquals("http://127.0.0.1/s/featured", menu.get(0).getShareUrl());
        assertEquals("Food", menu.get(1).getTitle());
        assertEquals(1, menu.get(1).getLayout());
        // The second batch gave "a" a null shareUrl, so null here shows the first batch's value
        // did not survive.
        assertNull(menu.get(1).getShareUrl());

        // Read marks: recording an article twice keeps one mark.
        db.getMenuDao().insert(new UidHolder("article-1"));
        // The second insert of the same uid must not add a row.
        db.getMenuDao().insert(new UidHolder("article-1"));
        // Counts rows with raw SQL so the check does not depend on any DAO query.
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT uid FROM ReadBean WHERE uid = ?", new Object[]{"article-1"})) {
            assertEquals(1, c.getCount());
        }
        db.close();
    }

    @Test
    public void searchHistoryListsNewestFirst() throws InterruptedException {
        // getInstance keeps a singleton in INSTANCE, which the end of this test closes and clears
        // so a later getInstance builds a new one.
        SearchHistoryDao dao = SearchHistoryDb.getInstance(context).getSearchHistoryDao();
        // The app writes search words off the main thread (KeywordRecorder), as Room requires here.
        Thread writer = new Thread(() -> {
            dao.insert(new SearchHistoryEntity("ramen", 1000L));
            dao.insert(new SearchHistoryEntity("coffee", 2000L));
            dao.insert(new SearchHistoryEntity("ramen", 3000L));
        });
        // join makes sure all three inserts have finished before the history is read.
        writer.start();
        writer.join();

        // "ramen" is written at 1000 and again at 3000, yet only two entries come back with
        // "ramen" first. The repeated word therefore leaves one entry, ordered by its later time
        // ahead of "coffee" at 2000.
        List<SearchHistoryEntity> history = firstValue(dao.getHistory());
        assertEquals(Arrays.asList("ramen", "coffee"), Arrays.asList(history.get(0).getWord(), history.get(1).getWord()));
        assertEquals(2, history.size());
        // Clearing the static instance after closing it keeps a closed database from being handed
        // to the next caller of getInstance.
        SearchHistoryDb.INSTANCE.close();
        SearchHistoryDb.INSTANCE = null;
    }
}
