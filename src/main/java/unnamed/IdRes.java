/*
 * Gives resource ids their own names by copying R.id values into static fields, so other code can
 * refer to view ids through IdRes.
 */
package unnamed;

import com.valdavel.supertaste.R;

/** IdRes: the app's names for the R fields of its resources. */
public abstract class IdRes {
    /**
     * Each field name repeats its R.id name exactly, mixed snake_case and camelCase included, so
     * add a new id under its R name.
     */
    public static final int action_button = R.id.action_button;
    public static final int avatar_image = R.id.avatar_image;
    public static final int banner = R.id.banner;
    public static final int bgaBanner = R.id.bgaBanner;
    public static final int checkBox = R.id.checkBox;
    public static final int container = R.id.container;
    public static final int coverImage = R.id.coverImage;
    public static final int dialogContainer = R.id.dialogContainer;
    public static final int divider = R.id.divider;
    public static final int first_item = R.id.first_item;
    public static final int fragment_container = R.id.fragment_container;
    public static final int guideline = R.id.guideline;
    public static final int header_image = R.id.header_image;
    public static final int header_layout = R.id.header_layout;
    public static final int image = R.id.image;
    public static final int label_text = R.id.label_text;
    public static final int messageIcon = R.id.messageIcon;
    public static final int messageText = R.id.messageText;
    public static final int navigation_coupon = R.id.navigation_coupon;
    public static final int navigation_favorite = R.id.navigation_favorite;
    public static final int navigation_featured = R.id.navigation_featured;
    public static final int navigation_member = R.id.navigation_member;
    public static final int navigation_search = R.id.navigation_search;
    public static final int second_item = R.id.second_item;
    public static final int spacer = R.id.spacer;
}
