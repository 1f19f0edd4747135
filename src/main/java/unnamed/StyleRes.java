package unnamed;

import com.valdavel.supertaste.R;

/** StyleRes: the app's names for the R fields of its resources. */
public abstract class StyleRes {
    public static final int transparentDialog = R.style.TransparentDialog;
}
