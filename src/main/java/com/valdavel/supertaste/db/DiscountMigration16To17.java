/*
 * Room migration from schema 16 to 17 that adds one nullable TEXT column, actionContentLink, to
 * DiscountBean, NULL for existing rows.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration16To17 extends Migration {
    public DiscountMigration16To17() {
        super(16, 17);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN actionContentLink TEXT");
    }
}
