/*
 * Static helpers that find the host Activity behind a Context and post UI work to its main thread:
 * toasts, an error message, EventBus animation events with a vibration, and one loading dialog.
 * findActivity walks the ContextWrapper chain, and each helper calls runOnUiThread directly on its
 * result. A context with no Activity therefore ends in the catch block, and nothing is shown. Both
 * show methods write the same static loadingDialog slot, and both close methods clear it, so a
 * dialog must be closed before another can be shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Vibrator;
import de.greenrobot.event.EventBus;

public abstract class DialogUtils {

    /**
     * Holds at most one dialog, shared by the loading and location variants. It is assigned only
     * inside runOnUiThread tasks, so writes happen on the main thread; null means no dialog is
     * tracked.
     */
    public static Dialog loadingDialog;

    /**
     * The time is in milliseconds, and the app needs the VIBRATE permission for this call.
     */
    public static void vibrate2(Context context, int time) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

    /**
     * Returns the first Activity found while unwrapping base contexts; an Application context, or
     * any context that is not a ContextWrapper, yields null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showToast(Context context) {
        try {
            findActivity(context).runOnUiThread(() -> {
                ToastMaker.makeText(context, context.getString(R.string.toast_message), 0).show();
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showLoadingDialog(Context context) {
        try {
            findActivity(context).runOnUiThread(() -> {
                // An occupied slot, even one holding a location dialog, makes this a no-op, so
                // repeated calls never stack dialogs.
                if (loadingDialog == null) {
                    loadingDialog = DialogFactory.createDialog(context, "");
                    // With back and outside touches disabled, only a close method removes the
                    // dialog.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showAnimationEvent(Context context) {
        try {
            findActivity(context).runOnUiThread(() -> {
                // Subscribers on the default EventBus react to the event; the 300 ms vibration
                // follows the post in the same UI task.
                EventMessage target = new EventMessage(EventMessage.EventType.showAnimation, true);
                EventBus.getDefault().post(target);
                vibrate2(context, 300);
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showDiscountAnimationEvent(Context context) {
        try {
            findActivity(context).runOnUiThread(() -> {
                // Same flow as showAnimationEvent, differing only in the event type posted.
                EventMessage target = new EventMessage(EventMessage.EventType.showAnimationDiscount, true);
                EventBus.getDefault().post(target);
                vibrate2(context, 300);
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showMessageToast(Context context) {
        try {
            findActivity(context).runOnUiThread(() -> {
                DialogHelper.showMessage(context, context.getString(R.string.status_error));
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showLocationLoadingDialog(Context context) {
        try {
            findActivity(context).runOnUiThread(() -> {
                if (loadingDialog == null) {
                    loadingDialog = DialogFactory.createMessageDialog(context, "");
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void closeLoadingDialog(Context context) {
        try {
            // When the activity is finishing, only the slot is cleared and the dialog is not dismissed.
            if (findActivity(context).isFinishing()) {
                findActivity(context).runOnUiThread(() -> loadingDialog = null);
                return;
            }
            findActivity(context).runOnUiThread(() -> {
                // The null check makes a second close harmless, and isShowing avoids dismissing a
                // dialog that is no longer on screen.
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog = null;
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
            // Unlike the show methods, close failures are also recorded, prefixed with the method
            // name.
            ErrorReporter.getInstance().recordException(new Throwable("closeLoadingDialog : " + exception.getMessage()));
        }
    }

    /**
     * Identical to closeLoadingDialog; because the slot is shared, either close method removes
     * whichever dialog is current.
     */
    public static void closeLocationLoadingDialog(Context context) {
        try {
            if (findActivity(context).isFinishing()) {
                findActivity(context).runOnUiThread(() -> loadingDialog = null);
                return;
            }
            findActivity(context).runOnUiThread(() -> {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog = null;
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
            ErrorReporter.getInstance().recordException(new Throwable("closeLocationLoadingDialog : " + exception.getMessage()));
        }
    }
}
