package unnamed;

import com.valdavel.supertaste.R;

/** DividerRes: the app's names for the R fields of its resources. */
public abstract class DividerRes {
    public static final int listDivider = R.drawable.list_divider;
}
