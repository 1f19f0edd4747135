/*
 * Copies view ids from the generated R class into public static ints when this class initializes.
 * The fields are not final, so callers get whatever value each holds at use time, and any code can
 * reassign them.
 */
package unnamed;

public abstract class ResourceIds3 {

    public static int tvName = R.id.tv_name;
    public static int tvPercent = R.id.tv_percent;
    public static int tvPhone = R.id.tv_phone;
    public static int ok = R.id.ok;
    public static int cancel = R.id.cancel;
    public static int error = R.id.error;
    public static int btRecharge = R.id.bt_recharge;
    public static int presence = R.id.presence;
    public static int adChoices = R.id.ad_choices;
    public static int attribution = R.id.attribution;
    public static int media = R.id.media;
    public static int adAdvertiser = R.id.ad_advertiser;
    public static int adHeadline = R.id.ad_headline;
    public static int adPrice = R.id.ad_price;
    public static int adStore = R.id.ad_store;

}
