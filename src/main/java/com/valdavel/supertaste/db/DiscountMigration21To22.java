/*
 * Room migration from schema 21 to 22 that adds redeemCount to DiscountBean as a nullable TEXT
 * column, so the count is stored as text.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration21To22 extends Migration {
    public DiscountMigration21To22() {
        super(21, 22);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN redeemCount TEXT");
    }
}
