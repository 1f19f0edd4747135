/*
 * Room migration from schema 17 to 18 that adds three nullable TEXT columns to DiscountBean, one
 * ALTER statement each, with NULL left in existing rows.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration17To18 extends Migration {
    public DiscountMigration17To18() {
        super(17, 18);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN type TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN linkUrl TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN serialId TEXT");
    }
}
