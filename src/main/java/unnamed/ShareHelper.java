package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands links, mail and store pages to the apps that open them.
 */
public class ShareHelper {
    /** The customer-service address of the web pages' "mailto:" links. */
    public static final String SERVICE_MAIL = "service@mail.example";

    public final Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void openServiceMail() {
        sendMail(context, SERVICE_MAIL);
    }

    /** Shares the app's link through the share sheet. */
    public void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(ResourceIds.shareAppLink).trim());
        start(context, Intent.createChooser(send, null));
    }

    public void sendMail(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        start(context, Intent.createChooser(intent, null));
    }

    /** Opens the web address in the browser. */
    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the app's page in the Play store, or on the store's web site without the store app. */
    public static void openAppInStore(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (market.resolveActivity(context.getPackageManager()) == null) {
            market = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        start(context, market);
    }

    /** Starts the installed app, or shows it in the store when it is not installed. */
    public static void openApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            start(context, launch);
        } else {
            openAppInStore(context, packageName);
        }
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLogger.error("ShareHelper", "No app for " + intent.getData() + ": " + e.getMessage());
        }
    }
}
