/*
 * Room database for discount data, exposing two DAOs and the migration steps that move its schema
 * from version 5 up to 24. Each static getter forwards to the Companion instance, which builds a
 * fresh Migration object per call, so callers collect the steps and register them with a Room
 * builder. Versions listed are 5 to 7 and 11 to 24; the 11-to-13 step skips 12.
 */
package com.valdavel.supertaste.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import unnamed.DiscountArticleDao;
import unnamed.DiscountDao;

public abstract class SuperTasteDb extends RoomDatabase {
    /**
     * Single shared Companion that backs every static migration getter below.
     */
    public static final Companion Companion = new Companion();

    /**
     * Static forwarders let callers reach each migration without going through Companion; each
     * just returns what the Companion method returns.
     */
    public static final Migration getMigration11To13() {
        return Companion.getMigration11To13();
    }

    public static final Migration getMigration13To14() {
        return Companion.getMigration13To14();
    }

    public static final Migration getMigration14To15() {
        return Companion.getMigration14To15();
    }

    public static final Migration getMigration15To16() {
        return Companion.getMigration15To16();
    }

    public static final Migration getMigration16To17() {
        return Companion.getMigration16To17();
    }

    public static final Migration getMigration17To18() {
        return Companion.getMigration17To18();
    }

    public static final Migration getMigration18To19() {
        return Companion.getMigration18To19();
    }

    public static final Migration getMigration19To20() {
        return Companion.getMigration19To20();
    }

    public static final Migration getMigration20To21() {
        return Companion.getMigration20To21();
    }

    public static final Migration getMigration21To22() {
        return Companion.getMigration21To22();
    }

    public static final Migration getMigration22To23() {
        return Companion.getMigration22To23();
    }

    public static final Migration getMigration23To24() {
        return Companion.getMigration23To24();
    }

    public static final Migration getMigration5To6() {
        return Companion.getMigration5To6();
    }

    public static final Migration getMigration6To7() {
        return Companion.getMigration6To7();
    }

    /**
     * Returns DiscountArticleDao despite the method name.
     */
    public abstract DiscountArticleDao getMenuDao();

    public abstract DiscountDao getDiscountDao();

    /**
     * Holds the migration factories; it has no state, so any instance gives the same results.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Each call returns a new migration object, so repeated calls never share one instance.
         */
        public final Migration getMigration5To6() {
            return new MenuMigration5To6();
        }

        /**
         * Creates the DiscountBean table at version 7; the later steps from 11 onward add columns
         * to that same table.
         */
        public final Migration getMigration6To7() {
            return new DiscountTableMigration6To7();
        }

        public final Migration getMigration11To13() {
            return new DiscountMigration11To13();
        }

        public final Migration getMigration13To14() {
            return new DiscountMigration13To14();
        }

        public final Migration getMigration14To15() {
            return new DiscountMigration14To15();
        }

        public final Migration getMigration15To16() {
            return new DiscountMigration15To16();
        }

        public final Migration getMigration16To17() {
            return new DiscountMigration16To17();
        }

        public final Migration getMigration17To18() {
            return new DiscountMigration17To18();
        }

        public final Migration getMigration18To19() {
            return new DiscountMigration18To19();
        }

        public final Migration getMigration19To20() {
            return new DiscountMigration19To20();
        }

        public final Migration getMigration20To21() {
            return new DiscountMigration20To21();
        }

        public final Migration getMigration21To22() {
            return new DiscountMigration21To22();
        }

        public final Migration getMigration22To23() {
            return new DiscountMigration22To23();
        }

        /**
         * Last step in the chain, ending at schema 24.
         */
        public final Migration getMigration23To24() {
            return new DiscountMigration23To24();
        }
    }
}
