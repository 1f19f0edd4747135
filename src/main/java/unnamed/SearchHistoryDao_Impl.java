/*
 * Room's implementation of the search history queries over one RoomDatabase. The list query is
 * wrapped in LiveData tied to the SearchHistoryEntity table, so it runs again whenever a write
 * changes that table. The three writes go through DBUtil.performBlocking and block the caller
 * until done; the view model calls them on the IO dispatcher.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valdavel.supertaste.model.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<SearchHistoryEntity>> getHistory() {
    final String _sql = "SELECT * FROM SearchHistoryEntity ORDER BY time DESC";
    // The query reads outside a transaction. The table list is what the invalidation tracker
    // watches, so any write to SearchHistoryEntity posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SearchHistoryEntity"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
        while (_stmt.step()) {
          final String _tmpWord = _stmt.getText(_cursorIndexOfWord);
          // A row's time may be null, so it is read as a boxed Long rather than as 0.
          final Long _tmpTime = _stmt.isNull(_cursorIndexOfTime) ? null : _stmt.getLong(_cursorIndexOfTime);
          _result.add(new SearchHistoryEntity(_tmpWord, _tmpTime));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final SearchHistoryEntity entity) {
    final String _sql = "INSERT OR REPLACE INTO `SearchHistoryEntity` (`word`,`time`) VALUES (?,?)";
    // The write is a writable connection inside a transaction. The finally block closes the
    // statement even when step throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, entity.word);
        // A null time is bound as SQL NULL, and the list query reads it back as null.
        if (entity.time == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, entity.time);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void keepNewest(final int count) {
    final String _sql = "DELETE FROM SearchHistoryEntity WHERE word NOT IN (SELECT word FROM SearchHistoryEntity ORDER BY time DESC LIMIT ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Example: count 10 binds LIMIT 10, which keeps the ten newest words and deletes the rest.
        _stmt.bindLong(1, count);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clear() {
    final String _sql = "DELETE FROM SearchHistoryEntity";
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

  // This DAO uses no type converters.
  @NonNull
  public static List<Class<?>> getConverter() {
    return Collections.emptyList();
  }
}
