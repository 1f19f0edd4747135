package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's plain alert dialogs: messages, confirmations, retry/exit choices, the update prompt
 * and the rating prompt. The create... calls return the dialog for the caller to adjust and show;
 * the show... calls show it at once.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A message with one button that closes it. */
    public static void showMessage(Context context, String message) {
        showHint(context, message, (dialog, which) -> dialog.dismiss());
    }

    public static void showAlert(Context context, String message) {
        showMessage(context, message);
    }

    /** A message with one button that runs the listener. */
    public static void showHint(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /** A question: OK runs ok; cancel (or a null cancel) just closes it. */
    public static void showConfirm(Context context, String message, DialogInterface.OnClickListener ok,
                                   DialogInterface.OnClickListener cancel) {
        createTwoButtonDialog(context, message, context.getString(android.R.string.ok), ok,
                context.getString(android.R.string.cancel), cancel).show();
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener ok,
                                         DialogInterface.OnClickListener cancel) {
        showConfirm(context, message, ok, cancel);
    }

    /** A message with a positive and a negative button; a null listener closes the dialog. */
    public static Dialog createTwoButtonDialog(Context context, String message, String positiveText,
                                               DialogInterface.OnClickListener positive, String negativeText,
                                               DialogInterface.OnClickListener negative) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative)
                .create();
    }

    public static Dialog createDialog(Context context, String message, String positiveText,
                                      DialogInterface.OnClickListener positive, String negativeText,
                                      DialogInterface.OnClickListener negative) {
        return createTwoButtonDialog(context, message, positiveText, positive, negativeText, negative);
    }

    public static Dialog confirmDialog(Context context, String message, String positiveText,
                                       DialogInterface.OnClickListener positive, String negativeText,
                                       DialogInterface.OnClickListener negative) {
        return createTwoButtonDialog(context, message, positiveText, positive, negativeText, negative);
    }

    /** A titled question with OK and the given cancel text. */
    public static Dialog createConfirmDialog(Context context, String title, String message,
                                             DialogInterface.OnClickListener ok, String cancelText,
                                             DialogInterface.OnClickListener cancel) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(cancelText, cancel)
                .create();
    }

    /** A titled prompt with the given accept text and a cancel button. */
    public static Dialog createPromptDialog(Context context, String title, String message, String buttonText,
                                            DialogInterface.OnClickListener accept,
                                            DialogInterface.OnClickListener reject) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, accept)
                .setNegativeButton(android.R.string.cancel, reject)
                .create();
    }

    /**
     * The update prompt of the version check: code "1" is a forced update (leave instead of
     * later), "2" an optional one. Only the buttons close it.
     */
    public static void showVersionUpdateDialog(Context context, String title, String code,
                                               DialogInterface.OnClickListener update,
                                               DialogInterface.OnClickListener later) {
        new AlertDialog.Builder(context)
                .setMessage(title)
                .setCancelable(false)
                .setPositiveButton("立即更新", update)
                .setNegativeButton("1".equals(code) ? "離開" : "稍後再說", later)
                .show();
    }

    /** A titled message with three buttons (positive, neutral, negative). */
    public static void showThreeChoiceDialog(Context context, String message, String positiveText,
                                             String neutralText, String negativeText, String title,
                                             DialogInterface.OnClickListener positive,
                                             DialogInterface.OnClickListener neutral,
                                             DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNeutralButton(neutralText, neutral)
                .setNegativeButton(negativeText, negative)
                .show();
    }
}
