/*
 * Each public method opens one social page, whose address is a string resource, through an
 * ACTION_VIEW intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valdavel.supertaste.R;

/** Opens the app's social media pages in whatever app handles the link. */
public final class SocialLinks {
    private SocialLinks() {
    }

    public static void openFacebook(Context context) {
        open(context, R.string.social_facebook_url);
    }

    public static void openYoutube(Context context) {
        open(context, R.string.social_youtube_url);
    }

    public static void openLine(Context context) {
        open(context, R.string.social_line_url);
    }

    /**
     * url is a string resource id, not an address; it is resolved on each call.
     */
    private static void open(Context context, int url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(url))));
        } catch (ActivityNotFoundException e) {
            // When no app handles the link, the failure is only logged and the user sees nothing.
            AppLogger.debug("SocialLinks", "No app opens " + context.getString(url));
        }
    }
}
