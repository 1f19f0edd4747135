package unnamed;

import android.database.Cursor;

import com.valdavel.supertaste.app.SuperTasteApplication;

/**
 * Whether a feed row's article has been opened before: its id is in the ReadBean table, where the
 * screens record each article they open.
 */
public final class ReadHistory {
    private ReadHistory() {
    }

    /** The first item of the row decides; a row without a TrackItem counts as unread. */
    public static boolean isRead(AdListPayload payload) {
        if (payload == null || payload.getItems() == null || payload.getItems().isEmpty()
                || !(payload.getItems().get(0) instanceof TrackItem)) {
            return false;
        }
        String uid = ((TrackItem) payload.getItems().get(0)).getId();
        if (uid == null) {
            return false;
        }
        try (Cursor cursor = SuperTasteApplication.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT uid FROM ReadBean WHERE uid = ?", new Object[]{uid})) {
            return cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
