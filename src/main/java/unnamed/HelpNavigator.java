/*
 * Stateless singleton that starts InfoWebView2Activity with the tag "help" stored under AppState's
 * page-tag extra key; that key is how the web page activity learns which page to open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.valdavel.supertaste.ui.activity.login.InfoWebView2Activity;

/** Opens the app's help page. */
public final class HelpNavigator {
    public static final HelpNavigator INSTANCE = new HelpNavigator();
    public static final String HELP_TAG = "help";

    private HelpNavigator() {
    }

    public void open(Activity activity) {
        Intent intent = new Intent(activity, InfoWebView2Activity.class);
        intent.putExtra(AppState.intentKeyPageTag, HELP_TAG);
        activity.startActivity(intent);
    }
}
