/*
 * Room migration from schema 20 to 21 that adds receivedCount to DiscountBean as a nullable TEXT
 * column, so the count is stored as text.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration20To21 extends Migration {
    public DiscountMigration20To21() {
        super(20, 21);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN receivedCount TEXT");
    }
}
