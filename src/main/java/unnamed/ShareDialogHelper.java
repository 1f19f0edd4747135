package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valdavel.supertaste.ui.webview.MyWebViewActivity;

/**
 * Opens links in the app's web view, shares text through the system share sheet, and keeps the
 * member id that analytics reports as the user id.
 */
public final class ShareDialogHelper {
    public static final ShareDialogHelper INSTANCE = new ShareDialogHelper();

    /** The signed-in member's id, or "" while no member is signed in. */
    private String userId = "";

    private ShareDialogHelper() {
    }

    /**
     * Opens the link in MyWebViewActivity; a non-empty title is shown in its toolbar.
     */
    public static void show(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("INTENT_KEY_URL", url);
        intent.putExtra("INTENT_KEY_MEMBER_EXCLUSIVE_TITLE", title == null ? "" : title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Offers the text (a link or a message) to the apps that can share it.
     */
    public void share(Context context, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Intent chooser = Intent.createChooser(send, title);
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            AdLogger.error("ShareDialogHelper", "No app to share with: " + e.getMessage());
        }
    }

    /** Reads the member id again from the sign-in state. */
    public void reload() {
        LoginManager loginManager = LoginManager.getInstance();
        String uuid = loginManager.isLoggedIn() ? loginManager.getUuid() : null;
        userId = uuid == null ? "" : uuid;
    }

    public String getUserId() {
        return userId;
    }
}
