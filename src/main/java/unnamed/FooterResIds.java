package unnamed;

import com.valdavel.supertaste.R;

/** Layout of the load-more footer. */
public abstract class FooterResIds {
    public static final int loadMoreFooter = R.layout.item_load_more;
}
