// Stand-in for Play services' on-device app set id store (not served): an id of this app, made once and
// kept in its shared preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class AppSetIdFallback implements AppSetIdSource {
    private final Context context;

    private AppSetIdFallback(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppSetIdSource create(Context context) {
        return new AppSetIdFallback(context);
    }

    @Override
    public Task getAppSetId() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(id);
    }
}
