// Stand-in for the Play services helper that reads the app's Google app id (obfuscated, not served): the
// string resource google_app_id, or null when the app has none.
package unnamed;

import android.content.Context;

public final class AppIdReader {
    private AppIdReader() {
    }

    public static String readAppId(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
