package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valdavel.supertaste.R;

/**
 * The beginner's guide: a full-screen tip over the screen that a tap closes. Showing it counts in
 * the preferences, so the main screen shows it on its own only once.
 */
public class TeachingTipPopup {
    private final Context context;

    public TeachingTipPopup(Context context) {
        this.context = context;
    }

    public void showAt(View anchor) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_teaching_tip, null);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        content.setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        AppState.remoteConfig.setTeachingTipCount(AppState.remoteConfig.getTeachingTipCount() + 1);
    }
}
