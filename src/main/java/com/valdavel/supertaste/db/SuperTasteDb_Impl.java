/*
 * Room database implementation that creates, drops and checks the schema of five tables, and
 * builds each DAO lazily. Room calls createOpenDelegate when it opens the file. createAllTables
 * builds the tables in a fresh database, onValidateSchema compares each live table against the
 * expected column layout, and onOpen starts the invalidation tracker. The same five table names
 * appear in table creation, dropping, validation, the tracker and clearAllTables, so adding or
 * renaming a table means editing every one of those lists. The two DAO getters use this object's
 * monitor so each DAO is built at most once and then reused.
 */
package com.valdavel.supertaste.db;

import androidx.annotation.NonNull;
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

import unnamed.DiscountArticleDao;
import unnamed.ReadBeanDaoImpl;
import unnamed.DiscountDao;
import unnamed.DiscountDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuperTasteDb_Impl extends SuperTasteDb {
  // Cached DAO, null until the first getDiscountDao call. It is volatile so that the unlocked null
  // check in the getter sees a fully built object published by another thread.
  public volatile DiscountDao _discountDao;

  // Cached DAO returned by getMenuDao, filled the same lazy way as _discountDao and guarded by the
  // same monitor.
  public volatile DiscountArticleDao _discountArticleDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Room compares 25, the schema version, with the version stored in the file to decide whether
    // migrations must run. The first hash string is also written into room_master_table by
    // createAllTables, so the two copies must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(25, "1c823c270330673a4bfdb899a3a54b9e", "264526ca4c4c937c7ebc93dae4a56073") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so running it again leaves existing tables
        // untouched. Each column's type, NOT NULL flag and primary key here must match the
        // TableInfo built in onValidateSchema, or the next open fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MenuBean` (`id` TEXT NOT NULL, `title` TEXT, `layout` INTEGER, `apiUrl` TEXT, `shareUrl` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReadBean` (`uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VersionBean` (`version` TEXT NOT NULL, `limitversion` TEXT, `releasenote` TEXT, PRIMARY KEY(`version`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DiscountBean` (`id` TEXT NOT NULL, `title` TEXT, `store` TEXT, `storeId` TEXT, `location` TEXT, `city` TEXT, `actionContent` TEXT, `actionContentLink` TEXT, `shareUrl` TEXT, `shareWording` TEXT, `dateStart` TEXT, `dateEnd` TEXT, `category` TEXT, `categoryName` TEXT, `zone` TEXT, `creaDate` TEXT, `image` TEXT, `api_url` TEXT, `tag1` TEXT, `tag2` TEXT, `tag3` TEXT, `total_number` TEXT, `exchange` TEXT, `unit` TEXT, `lastDate` TEXT, `usedDate` TEXT, `type` TEXT, `linkUrl` TEXT, `serialId` TEXT, `storeKind` TEXT, `storeCodeHint` TEXT, `storeCodeTitle` TEXT, `receivedCount` TEXT, `redeemCount` TEXT, `progress` TEXT, `couponImage` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DiscountArticle` (`articles_id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `share_url` TEXT, `api_url` TEXT, `name` TEXT, `en_name` TEXT, PRIMARY KEY(`articles_id`))");
        // Room's bookkeeping table keeps a single row keyed 42 that holds the identity hash.
        // INSERT OR REPLACE overwrites that row instead of adding a duplicate when creation runs
        // again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c823c270330673a4bfdb899a3a54b9e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the five entity tables are dropped. room_master_table stays, and a later
        // createAllTables replaces its single row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MenuBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReadBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VersionBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DiscountBean`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DiscountArticle`");
      }

      // No extra setup runs after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Connects the invalidation tracker to this connection, so writes to the tracked tables
        // can notify observers from the first query on.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Room's helper removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected layout is rebuilt for each table and compared with what TableInfo.read
        // finds in the live database. Tables are checked in a fixed order: MenuBean, ReadBean,
        // VersionBean, DiscountBean, DiscountArticle. The first mismatch returns at once, so later
        // tables go unchecked on that open.
        final Map<String, TableInfo.Column> _columnsMenuBean = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, not-null, primary-key position, default and origin.
        // Here id is not-null with position 1, matching PRIMARY KEY(`id`) in createAllTables.
        // Every other column is nullable with position 0 and has no default.
        _columnsMenuBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // layout is the only INTEGER column in the whole schema; every other column in all five
        // tables is TEXT.
        _columnsMenuBean.put("layout", new TableInfo.Column("layout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuBean.put("apiUrl", new TableInfo.Column("apiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuBean.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that this table is expected to have no foreign keys and no indices.
        final Set<TableInfo.ForeignKey> _foreignKeysMenuBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuBean = new TableInfo("MenuBean", _columnsMenuBean, _foreignKeysMenuBean, _indicesMenuBean);
        final TableInfo _existingMenuBean = TableInfo.read(connection, "MenuBean");
        if (!_infoMenuBean.equals(_existingMenuBean)) {
          // The failure message names the model class and prints both layouts, so a migration that
          // missed a schema change shows the expected and found columns side by side.
          return new RoomOpenDelegate.ValidationResult(false, "MenuBean(com.valdavel.supertaste.model.MenuBean).\n"
                  + " Expected:\n" + _infoMenuBean + "\n"
                  + " Found:\n" + _existingMenuBean);
        }
        final Map<String, TableInfo.Column> _columnsReadBean = new HashMap<String, TableInfo.Column>(1);
        // ReadBean has a single column, uid, which is both its not-null primary key and its only
        // data.
        _columnsReadBean.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReadBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReadBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadBean = new TableInfo("ReadBean", _columnsReadBean, _foreignKeysReadBean, _indicesReadBean);
        final TableInfo _existingReadBean = TableInfo.read(connection, "ReadBean");
        if (!_infoReadBean.equals(_existingReadBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReadBean(com.valdavel.supertaste.model.ReadBean).\n"
                  + " Expected:\n" + _infoReadBean + "\n"
                  + " Found:\n" + _existingReadBean);
        }
        final Map<String, TableInfo.Column> _columnsVersionBean = new HashMap<String, TableInfo.Column>(3);
        // version is the primary key, so the table holds at most one row per version string.
        // limitversion and releasenote may be null.
        _columnsVersionBean.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionBean.put("limitversion", new TableInfo.Column("limitversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionBean.put("releasenote", new TableInfo.Column("releasenote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVersionBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVersionBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionBean = new TableInfo("VersionBean", _columnsVersionBean, _foreignKeysVersionBean, _indicesVersionBean);
        final TableInfo _existingVersionBean = TableInfo.read(connection, "VersionBean");
        if (!_infoVersionBean.equals(_existingVersionBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "VersionBean(com.valdavel.supertaste.model.VersionBean).\n"
                  + " Expected:\n" + _infoVersionBean + "\n"
                  + " Found:\n" + _existingVersionBean);
        }
        // Capacity 36 equals the number of columns put into the map below.
        final Map<String, TableInfo.Column> _columnsDiscountBean = new HashMap<String, TableInfo.Column>(36);
        // Every column except the id key is nullable TEXT, including counts and dates such as
        // receivedCount, total_number and dateEnd. Those values are therefore stored and compared
        // as strings.
        _columnsDiscountBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("actionContent", new TableInfo.Column("actionContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("actionContentLink", new TableInfo.Column("actionContentLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("shareWording", new TableInfo.Column("shareWording", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("creaDate", new TableInfo.Column("creaDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("api_url", new TableInfo.Column("api_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("tag1", new TableInfo.Column("tag1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("tag2", new TableInfo.Column("tag2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("tag3", new TableInfo.Column("tag3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("total_number", new TableInfo.Column("total_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("lastDate", new TableInfo.Column("lastDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("usedDate", new TableInfo.Column("usedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("serialId", new TableInfo.Column("serialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("storeKind", new TableInfo.Column("storeKind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("storeCodeHint", new TableInfo.Column("storeCodeHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("storeCodeTitle", new TableInfo.Column("storeCodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("receivedCount", new TableInfo.Column("receivedCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("redeemCount", new TableInfo.Column("redeemCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountBean.put("couponImage", new TableInfo.Column("couponImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscountBean = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscountBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountBean = new TableInfo("DiscountBean", _columnsDiscountBean, _foreignKeysDiscountBean, _indicesDiscountBean);
        final TableInfo _existingDiscountBean = TableInfo.read(connection, "DiscountBean");
        if (!_infoDiscountBean.equals(_existingDiscountBean)) {
          return new RoomOpenDelegate.ValidationResult(false, "DiscountBean(com.valdavel.supertaste.model.DiscountBean).\n"
                  + " Expected:\n" + _infoDiscountBean + "\n"
                  + " Found:\n" + _existingDiscountBean);
        }
        final Map<String, TableInfo.Column> _columnsDiscountArticle = new HashMap<String, TableInfo.Column>(7);
        // This table's key column is articles_id, matching PRIMARY KEY(`articles_id`) in
        // createAllTables. It is not-null with position 1.
        _columnsDiscountArticle.put("articles_id", new TableInfo.Column("articles_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountArticle.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountArticle.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountArticle.put("api_url", new TableInfo.Column("api_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountArticle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountArticle.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscountArticle = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscountArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountArticle = new TableInfo("DiscountArticle", _columnsDiscountArticle, _foreignKeysDiscountArticle, _indicesDiscountArticle);
        final TableInfo _existingDiscountArticle = TableInfo.read(connection, "DiscountArticle");
        if (!_infoDiscountArticle.equals(_existingDiscountArticle)) {
          return new RoomOpenDelegate.ValidationResult(false, "DiscountArticle(com.valdavel.supertaste.model.DiscountArticle).\n"
                  + " Expected:\n" + _infoDiscountArticle + "\n"
                  + " Found:\n" + _existingDiscountArticle);
        }
        // Reached only when all five tables match their expected layout, letting Room finish
        // opening the database.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so both maps stay empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names must equal the table names created above, so that observers of each table
    // are notified when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MenuBean","ReadBean","VersionBean","DiscountBean","DiscountArticle");
  }

  @Override
  public void clearAllTables() {
    // Empties the same five tables the tracker watches and leaves the schema and room_master_table
    // in place.
    super.performClear(false, "MenuBean", "ReadBean", "VersionBean", "DiscountBean", "DiscountArticle");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room reads this map to check that the converters each DAO needs have been supplied. Each DAO
    // interface is paired with the list returned by a static method of its implementation class.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DiscountDao.class, DiscountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DiscountArticleDao.class, ReadBeanDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared. The specs map passed in is not read, and the list is always
    // empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DiscountDao getDiscountDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering synchronized. Without this second check, two instances could be
        // created and one would overwrite the other.
        if(_discountDao == null) {
          // The DAO is built with this database instance, which it uses to run its queries.
          _discountDao = new DiscountDaoImpl(this);
        }
        return _discountDao;
      }
    }
  }

  @Override
  public DiscountArticleDao getMenuDao() {
    // Same double-checked pattern as getDiscountDao. Both getters lock on this object, so building
    // one DAO briefly blocks callers of the other.
    if (_discountArticleDao != null) {
      return _discountArticleDao;
    } else {
      synchronized(this) {
        if(_discountArticleDao == null) {
          // A ReadBeanDaoImpl built with this database is stored in the DiscountArticleDao field
          // and returned from then on.
          _discountArticleDao = new ReadBeanDaoImpl(this);
        }
        return _discountArticleDao;
      }
    }
  }
}
