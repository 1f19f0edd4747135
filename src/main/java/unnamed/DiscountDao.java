package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The home menu kept in SuperTasteDb's MenuBean table, in the order the server sent it. */
@Dao
public interface DiscountDao {
    @Query("SELECT * FROM MenuBean ORDER BY rowid")
    LiveData<List<CategoryInfo>> loadAll();

    @Query("DELETE FROM MenuBean")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CategoryInfo> menu);
}
