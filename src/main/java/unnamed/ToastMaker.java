package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts: one at a time. A new toast replaces the one still showing, and a screen that
 * goes away cancels the one it left.
 */
public final class ToastMaker {
    private static Toast current;

    private ToastMaker() {
    }

    public static synchronized Toast makeText(Context context, CharSequence text, int duration) {
        cancel();
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        return current;
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }

    public static Toast make(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static synchronized void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    public static void cancelAll() {
        cancel();
    }
}
