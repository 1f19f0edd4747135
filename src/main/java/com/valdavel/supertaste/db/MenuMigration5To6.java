package com.valdavel.supertaste.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// 繼承 Room 提供的 Migration 抽象類別
public final class MenuMigration5To6 extends Migration {
    public MenuMigration5To6() {
        super(5, 6); // 明確指定升級路徑：從版本 5 到 6
    }

    /**
     * Only MenuBean changes at version 6. Running this on a table that already has shareUrl throws
     * a duplicate-column error.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // 針對 MenuBean Table 處理
        database.execSQL("ALTER TABLE MenuBean ADD COLUMN shareUrl TEXT");
    }
}
