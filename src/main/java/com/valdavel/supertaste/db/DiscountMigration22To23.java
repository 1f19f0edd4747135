/*
 * Room migration from schema 22 to 23 that adds progress to DiscountBean as a nullable TEXT
 * column, NULL for every existing row.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration22To23 extends Migration {
    public DiscountMigration22To23() {
        super(22, 23);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN progress TEXT");
    }
}
