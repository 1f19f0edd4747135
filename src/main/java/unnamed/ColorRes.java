package unnamed;

import com.valdavel.supertaste.R;

/** ColorRes: the app's names for the R fields of its resources. */
public abstract class ColorRes {
    public static final int resourceIdF = R.color.defaultTitle;
    public static final int resourceIdG = R.color.restrictedTitle;
}
