/*
 * Room migration from schema 15 to 16 that adds two nullable TEXT date columns to DiscountBean, so
 * dates are stored as text.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration15To16 extends Migration {
    public DiscountMigration15To16() {
        super(15, 16);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN lastDate TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN usedDate TEXT");
    }
}
