/*
 * Gives drawable resource ids constant names that code can use in place of R.drawable. Most names
 * are the camel-case form of the resource name; ic_search_tab_news, ic_search_tab_shop and
 * notification_large_icon keep the underscores.
 */
package unnamed;

import com.valdavel.supertaste.R;

/** DrawableIds: the app's names for the R fields of its resources. */
public abstract class DrawableIds {
    /**
     * Four separate fields, not an array; code that picks an icon by number has to map that number
     * to a field itself.
     */
    public static final int activeIcon1 = R.drawable.active_icon1;
    public static final int activeIcon2 = R.drawable.active_icon2;
    public static final int activeIcon3 = R.drawable.active_icon3;
    public static final int activeIcon4 = R.drawable.active_icon4;
    public static final int divider = R.drawable.divider;
    public static final int expiredStamp = R.drawable.expired_stamp;
    public static final int ic_search_tab_news = R.drawable.ic_search_tab_news;
    public static final int ic_search_tab_shop = R.drawable.ic_search_tab_shop;
    /**
     * Same pattern as activeIcon1 to activeIcon4: four numbered fields with no shared index.
     */
    public static final int iconType1 = R.drawable.icon_type1;
    public static final int iconType2 = R.drawable.icon_type2;
    public static final int iconType3 = R.drawable.icon_type3;
    public static final int iconType4 = R.drawable.icon_type4;
    public static final int navigationBack = R.drawable.navigation_back;
    public static final int notification_large_icon = R.drawable.notification_large_icon;
    /**
     * This is R.drawable.placeholder, a drawable id, unrelated to DiscountItem.placeholder.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int redeemedStamp = R.drawable.redeemed_stamp;
}
