/*
 * Room queries for the saved search terms: a live newest-first list, inserting, trimming to the
 * newest rows, and clearing. With keepNewest(0) the subquery is empty, so every row is deleted.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valdavel.supertaste.model.SearchHistoryEntity;

import java.util.List;

/** The saved search terms of SearchHistoryDb, newest first. */
@Dao
public interface SearchHistoryDao {
    @Query("SELECT * FROM SearchHistoryEntity ORDER BY time DESC")
    LiveData<List<SearchHistoryEntity>> getHistory();

    /**
     * A row that conflicts with an existing one replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryEntity entity);

    /** Keeps only the newest count terms. */
    @Query("DELETE FROM SearchHistoryEntity WHERE word NOT IN (SELECT word FROM SearchHistoryEntity ORDER BY time DESC LIMIT ?)")
    void keepNewest(int count);

    @Query("DELETE FROM SearchHistoryEntity")
    void clear();
}
