package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** A {@link KeysetWriter} that writes keysets to SharedPreferences. */
public final class SharedPreferencesKeysetWriter implements KeysetWriter {
    /**
     * The name is the SharedPreferences key, so every write replaces the previous value under it.
     */
    public final String keysetName;
    /**
     * One editor is kept for the writer's lifetime and reused by every write.
     */
    public final SharedPreferences.Editor editor;

    /**
     * @param keysetName     the name of the keyset in {@code preferenceName}
     * @param preferenceName the name of the SharedPreferences object, or null
     *                       to use the default preferences
     */
    public SharedPreferencesKeysetWriter(Context context, String keysetName, String preferenceName) {
        if (keysetName == null) {
            ArgumentErrors.throwIllegalArgument("keysetName cannot be null", "", "", null);
            // If fail returns, throwing null raises a NullPointerException, so a writer is never
            // built with a null name.
            throw null;
        }

        this.keysetName = keysetName;
        context = context.getApplicationContext();

        if (preferenceName == null) {
            editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        } else {
            editor = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        }
    }

    @Override
    public void write(EncryptedKeyset encryptedKeyset) {
        // commit() writes synchronously and returns false on failure. The failure is only logged
        // and the caller gets no signal.
        if (!editor.putString(keysetName, Base642.encode(encryptedKeyset.toByteArray())).commit()) {
            Log2.error("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void write(Keyset keyset) {
        if (!editor.putString(keysetName, Base642.encode(keyset.toByteArray())).commit()) {
            Log2.error("Failed to write to SharedPreferences");
        }
    }
}
