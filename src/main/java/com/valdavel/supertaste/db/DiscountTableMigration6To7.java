/*
 * Room migration from schema 6 to 7 that brings in the DiscountBean table, keyed by a TEXT id,
 * with every other column nullable TEXT.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountTableMigration6To7 extends Migration {
    public DiscountTableMigration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {

        // IF NOT EXISTS makes the statement a no-op when DiscountBean is already present, so an
        // existing table keeps its own columns and rows.
        String discountBeanCreateTable = """
            CREATE TABLE IF NOT EXISTS DiscountBean (
                id TEXT PRIMARY KEY,
                title TEXT,
                store TEXT,
                storeId TEXT,
                location TEXT,
                city TEXT,
                actionContent TEXT,
                shareUrl TEXT,
                dateStart TEXT,
                dateEnd TEXT,
                category TEXT,
                categoryName TEXT,
                zone TEXT,
                creaDate TEXT,
                tag1 TEXT,
                tag2 TEXT
             );""";
        database.execSQL(discountBeanCreateTable);
    }
}
