/*
 * Room implementation of the search history database, with one table, SearchHistoryEntity. The
 * open delegate creates, drops and checks that table against its expected columns when the
 * database opens or migrates, while the invalidation tracker and clear method work on the same
 * table name. The DAO is built lazily on first request and then cached for the life of this
 * object.
 */
package com.valdavel.supertaste.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDb_Impl extends SearchHistoryDb {
  // Volatile so the unsynchronized read in getSearchHistoryDao sees a DAO fully built by another
  // thread.
  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Version 4 with the identity hash and legacy hash Room compares against the value stored in
    // room_master_table to detect a changed schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "cb4df043476d132b22798f861bb1061b", "1251d06a12086f0ea917a61dcb0fc9a9") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // word is the NOT NULL primary key, so each search word appears at most once; time is a
        // nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`word` TEXT NOT NULL, `time` INTEGER, PRIMARY KEY(`word`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id holds the identity hash; INSERT OR REPLACE overwrites it on recreation
        // instead of failing on the existing key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb4df043476d132b22798f861bb1061b')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Used by the destructive fallback, which drops this table and then calls createAllTables,
        // losing all stored history.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SearchHistoryEntity`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Starts change tracking on the opened connection so observers of SearchHistoryEntity hear
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migrating so they don't fire against
        // tables being altered.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsSearchHistoryEntity = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type, not-null flag, primary-key position and default: word is NOT
        // NULL and first in the key, time nullable and outside it.
        _columnsSearchHistoryEntity.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryEntity.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSearchHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryEntity = new TableInfo("SearchHistoryEntity", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
        // Reads the table's actual shape from the connection; any difference in columns, keys or
        // indices fails validation.
        final TableInfo _existingSearchHistoryEntity = TableInfo.read(connection, "SearchHistoryEntity");
        if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
          // A failed result carries both the expected and found descriptions so the mismatch can
          // be seen in the error Room raises.
          return new RoomOpenDelegate.ValidationResult(false, "SearchHistoryEntity(com.valdavel.supertaste.model.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                  + " Found:\n" + _existingSearchHistoryEntity);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only SearchHistoryEntity is watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistoryEntity");
  }

  @Override
  public void clearAllTables() {
    // false says the table has no foreign keys, so the clear skips foreign-key handling and just
    // deletes every row.
    super.performClear(false, "SearchHistoryEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO reports it needs, so Room can supply them to it.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getConverter());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are declared.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so schema changes rely on manual migrations or the destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    // Fast path without locking once the DAO exists; the check inside the lock stops two threads
    // from each building one.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
