package unnamed;

import com.valdavel.supertaste.R;

/** DimenRes: the app's names for the R fields of its resources. */
public abstract class DimenRes {
    public static final int itemSpacing = R.dimen.item_spacing;
}
