package unnamed;

import com.valdavel.supertaste.R;

/** ColorRes: the app's names for the R fields of its resources. */
public abstract class ColorRes {
    public static final int defaultTitle = R.color.defaultTitle;
    public static final int restrictedTitle = R.color.restrictedTitle;
}
