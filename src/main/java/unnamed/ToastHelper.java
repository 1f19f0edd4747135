package unnamed;

import android.content.Context;
import android.widget.Toast;

/** A short toast; nothing when the context is gone or the message is empty. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
