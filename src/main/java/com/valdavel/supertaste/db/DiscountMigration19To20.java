/*
 * Room migration from schema 19 to 20 that adds two nullable TEXT columns to DiscountBean, run as
 * two statements since SQLite adds one column each.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration19To20 extends Migration {
    public DiscountMigration19To20() {
        super(19, 20);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN storeCodeHint TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN storeCodeTitle TEXT");
    }
}
