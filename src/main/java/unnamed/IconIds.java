package unnamed;

import com.valdavel.supertaste.R;

/** IconIds: the app's names for the R fields of its resources. */
public abstract class IconIds {
    public static final int notification_small_icon = R.drawable.notification_small_icon;
}
