package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Interface for how to query for a particular cursor. */
public interface CursorSource {
  /**
   * Runs the query for the given content URI and returns the resulting cursor.
   */
  Cursor query(Uri uri);
}
