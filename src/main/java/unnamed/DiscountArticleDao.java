package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

/** The read marks of SuperTasteDb's ReadBean table: the uid of each article the user opened. */
@Dao
public interface DiscountArticleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UidHolder read);
}
