package unnamed;

import com.valdavel.supertaste.R;

/** StyleableIds: the app's names for the R fields of its resources. */
public abstract class StyleableIds {
    public static final int[] circularProgressIndicator = R.styleable.CircularProgressIndicator;
    public static final int indicatorDirection = 2;
    public static final int indicatorInset = R.styleable.CircularProgressIndicator_indicatorInset;
    public static final int indicatorSize = R.styleable.CircularProgressIndicator_indicatorSize;
}
