/*
 * Holds color resource ids as public static int fields to be read by name. The first group are int
 * literals, and the second copies ids from the generated R.color class when ColorIds is first
 * initialized. The class is abstract and declares no methods or constructors, only these fields.
 */
package unnamed;

import com.valdavel.supertaste.R;

public abstract class ColorIds {
    /**
     * These are plain literals, so unlike the R.color-backed fields below they keep these values
     * even if the resource table is regenerated.
     */
    public static int res_7f05003e = 2131034174;
    public static int res_7f050040 = 2131034176;
    public static int res_7f050043 = 2131034179;
    public static int res_7f050054 = 2131034196;
    public static int res_7f050055 = 2131034197;
    public static int res_7f050058 = 2131034200;
    public static int res_7f05005a = 2131034202;
    public static int res_7f05005b = 2131034203;
    public static int res_7f05005c = 2131034204;
    public static int res_7f050060 = 2131034208;
    public static int res_7f050061 = 2131034209;
    public static int res_7f050064 = 2131034212;
    public static int res_7f050066 = 2131034214;
    public static int res_7f050069 = 2131034217;
    public static int res_7f05011b = 2131034395;
    public static int res_7f050141 = 2131034433;
    public static int res_7f050144 = 2131034436;
    /**
     * Copied from R.color during class initialization. Being static and not final, a reassignment
     * by any code is seen by every later reader.
     */
    public static int backgroundColor = R.color.backgroundColor;
    public static int button_active = R.color.button_active;
    public static int button_inactive = R.color.button_inactive;
    public static int collectCheckedText = R.color.collectCheckedText;
    public static int collectLoginRequiredText = R.color.collectLoginRequiredText;
    public static int collectUncheckedText = R.color.collectUncheckedText;
    public static int collected = R.color.collected;
    public static int collectedText = R.color.collectedText;
    public static int defaultTitle = R.color.defaultTitle;
    public static int favoriteActive = R.color.favoriteActive;
    public static int favoriteInactive = R.color.favoriteInactive;
    public static int favoriteText = R.color.favoriteText;
    public static int highlight = R.color.highlight;
    public static int infoCardBackground = R.color.infoCardBackground;
    public static int mutedText = R.color.mutedText;
    public static int navigation_background = R.color.navigation_background;
    public static int notification_color = R.color.notification_color;
    public static int plain_black2 = R.color.plain_black2;
    public static int primary = R.color.primary;
    public static int restrictedTitle = R.color.restrictedTitle;
    public static int secondaryText = R.color.secondaryText;
}
