package unnamed;

import com.valdavel.supertaste.R;

/** IntegerIds: the app's names for the R fields of its resources. */
public abstract class IntegerIds {
    public static final int animationDuration = R.integer.app_bar_elevation_anim_duration;
}
