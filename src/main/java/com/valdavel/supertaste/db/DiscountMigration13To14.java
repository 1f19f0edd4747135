/*
 * Room migration from schema 13 to 14 that adds a nullable TEXT city column to DiscountBean,
 * leaving NULL in every existing row.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration13To14 extends Migration {
    public DiscountMigration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN city TEXT");
    }
}
