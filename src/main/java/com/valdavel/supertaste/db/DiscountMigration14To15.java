/*
 * Room migration from schema 14 to 15 that widens DiscountBean with four nullable TEXT columns,
 * all NULL for rows already stored.
 */
package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DiscountMigration14To15 extends Migration {
    public DiscountMigration14To15() {
        super(14, 15);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite's ALTER TABLE adds one column per statement, hence four separate execSQL calls
        // run in order.
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN tag3 TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN exchange TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN total_number TEXT");
        database.execSQL("ALTER TABLE DiscountBean ADD COLUMN unit TEXT");
    }
}
