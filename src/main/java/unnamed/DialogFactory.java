/*
 * Builds transparent-styled dialogs from inflated layouts: a plain loading dialog, and a message
 * dialog whose icon spins and whose text shows the given message. Each method inflates with a null
 * root, finds the container by id and sets it as the whole dialog content.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DialogFactory {

    public static Dialog createDialog(Context context, String string) {
        LinearLayout dialogContainer = (LinearLayout) LayoutInflater.from(context).inflate(LayoutIds.loadingDialog, null).findViewById(IdRes.dialogContainer);
        Dialog dialog = new Dialog(context, StyleRes.transparentDialog);
        // -1 is MATCH_PARENT for both width and height, so the container fills the dialog window.
        dialog.setContentView(dialogContainer, new LinearLayout.LayoutParams(-1, -1));
        return dialog;
    }

    /* **********************************************************************
     * 메시지 Dialog를 생성한다.
     * 이 때 이미지에는 애니메이션이 적용된다.
     */
    public static Dialog createMessageDialog(Context context, String message) {
        View dialogView = LayoutInflater.from(context).inflate(LayoutIds.messageDialog, null);
        LinearLayout dialogContainer = (LinearLayout) dialogView.findViewById(IdRes.dialogContainer);
        ((ImageView) dialogView.findViewById(IdRes.messageIcon)).startAnimation(AnimationUtils.loadAnimation(context, AnimRes.spinnerAnim));
        // findViewById returns null when the inflated layout lacks the id, and the cast or setText
        // would then throw.
        TextView msgTextView = (TextView) dialogView.findViewById(IdRes.messageText);
        msgTextView.setText(message);

        // The container found by id becomes the content, not the inflated view it came from, again
        // sized MATCH_PARENT both ways.
        Dialog dialog = new Dialog(context, StyleRes.transparentDialog);
        dialog.setContentView(dialogContainer, new LinearLayout.LayoutParams(-1, -1));
        return dialog;
    }

}
