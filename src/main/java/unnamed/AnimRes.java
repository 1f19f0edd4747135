package unnamed;

import com.valdavel.supertaste.R;

/** AnimRes: the app's names for the R fields of its resources. */
public abstract class AnimRes {
    public static final int spinnerAnim = R.anim.spinner_anim;
}
