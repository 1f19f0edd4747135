/*
 * Writes article ids into the ReadBean table through Room. The constructor builds one insert
 * adapter around an INSERT OR REPLACE statement on the database it is given. Each insert() runs
 * that adapter as a blocking write.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadBeanDaoImpl implements DiscountArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UidHolder> __insertAdapterOfUidHolder;

  public ReadBeanDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUidHolder = new EntityInsertAdapter<UidHolder>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with a unique key is replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `ReadBean` (`uid`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final UidHolder entity) {
        // bindText takes no null, so a null uid is bound as SQL NULL.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUid());
        }
      }
    };
  }

  @Override
  public void insert(final UidHolder read) {
    // Blocks the calling thread on a writable connection (false: not read-only) inside a
    // transaction (true). The lambda returns null because there is no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUidHolder.insert(_connection, read);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getEmptyList() {
    // The list is immutable and empty.
    return Collections.emptyList();
  }
}
