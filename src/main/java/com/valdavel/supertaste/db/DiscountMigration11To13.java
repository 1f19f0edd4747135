/*
 * Room migration that takes the database from schema 11 directly to 13, adding three nullable TEXT
 * columns to DiscountBean so existing rows hold NULL in each.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration11To13 extends Migration {
    public DiscountMigration11To13() {
        // Because the step spans 11 to 13, a database at version 11 needs no separate step through
        // 12.
        super(11, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN storeId TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN categoryName TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN shareWording TEXT");
    }
}
