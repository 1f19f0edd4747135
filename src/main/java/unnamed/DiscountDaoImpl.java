/*
 * Implements the menu DAO on Room's statement API. Writes go through an insert adapter that binds
 * each CategoryInfo to an INSERT OR REPLACE; reads step through the SELECT rows and build a
 * CategoryInfo for each, in rowid order. loadAll returns LiveData that the invalidation tracker
 * reruns whenever MenuBean changes, while deleteAll and insertAll block the caller, each in its
 * own transaction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDaoImpl implements DiscountDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CategoryInfo> __insertAdapterOfCategoryInfo;

  public DiscountDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategoryInfo = new EntityInsertAdapter<CategoryInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here sets the bind indexes 1 to 5 below; a row that conflicts on a
        // unique key is replaced.
        return "INSERT OR REPLACE INTO `MenuBean` (`id`,`title`,`layout`,`apiUrl`,`shareUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CategoryInfo entity) {
        bindTextOrNull(statement, 1, entity.getId());
        bindTextOrNull(statement, 2, entity.getTitle());
        // layout is an int, so it is always bound as a number, never NULL.
        statement.bindLong(3, entity.getLayout());
        bindTextOrNull(statement, 4, entity.getApiUrl());
        bindTextOrNull(statement, 5, entity.getShareUrl());
      }
    };
  }

  // Sends a null value to bindNull, so nullable fields are stored as SQL NULL.
  private static void bindTextOrNull(final SQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }

  @Override
  public LiveData<List<CategoryInfo>> loadAll() {
    final String _sql = "SELECT * FROM MenuBean ORDER BY rowid";
    // false runs the query outside a transaction. The lambda runs again on each MenuBean
    // invalidation, giving a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MenuBean"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so the SELECT * column order doesn't matter; a missing column
        // throws.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfLayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layout");
        final int _cursorIndexOfApiUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apiUrl");
        final int _cursorIndexOfShareUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareUrl");
        final List<CategoryInfo> _result = new ArrayList<CategoryInfo>();
        while (_stmt.step()) {
          // id is read with no NULL check, unlike the other text columns.
          final String _tmpId = _stmt.getText(_cursorIndexOfId);
          final String _tmpTitle = _stmt.isNull(_cursorIndexOfTitle) ? null : _stmt.getText(_cursorIndexOfTitle);
          // A NULL layout becomes 0 to fit the int constructor argument.
          final int _tmpLayout = _stmt.isNull(_cursorIndexOfLayout) ? 0 : (int) _stmt.getLong(_cursorIndexOfLayout);
          final String _tmpApiUrl = _stmt.isNull(_cursorIndexOfApiUrl) ? null : _stmt.getText(_cursorIndexOfApiUrl);
          final String _tmpShareUrl = _stmt.isNull(_cursorIndexOfShareUrl) ? null : _stmt.getText(_cursorIndexOfShareUrl);
          _result.add(new CategoryInfo(_tmpId, _tmpTitle, _tmpLayout, _tmpApiUrl, _tmpShareUrl));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM MenuBean";
    // Blocks the calling thread; the arguments mark the call as a write and run it in a
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insertAll(final List<CategoryInfo> menu) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Binds and runs the insert once per element of menu; an empty list inserts nothing.
      __insertAdapterOfCategoryInfo.insert(_connection, menu);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a plain string or integer.
    return Collections.emptyList();
  }
}
