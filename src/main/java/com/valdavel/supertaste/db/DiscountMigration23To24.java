/*
 * Room migration from schema 23 to 24 that adds one nullable TEXT column, couponImage, to
 * DiscountBean, NULL for existing rows.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration23To24 extends Migration {
    public DiscountMigration23To24() {
        super(23, 24);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN couponImage TEXT");
    }
}
