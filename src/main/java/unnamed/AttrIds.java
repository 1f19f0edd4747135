package unnamed;

import com.valdavel.supertaste.R;

/** AttrIds: the app's names for the R fields of its resources. */
public abstract class AttrIds {
    public static final int circularProgressIndicatorStyle = R.attr.circularProgressIndicatorStyle;
    public static final int stateRaisable = R.attr.state_liftable;
    public static final int stateRaised = R.attr.state_lifted;
}
