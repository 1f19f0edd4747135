/*
 * Room migration from schema 18 to 19 that adds one nullable TEXT column, storeKind, to
 * DiscountBean, NULL for existing rows.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration18To19 extends Migration {
    public DiscountMigration18To19() {
        super(18, 19);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN storeKind TEXT");
    }
}
