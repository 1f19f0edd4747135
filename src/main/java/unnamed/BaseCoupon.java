package unnamed;

/**
 * Base of the coupon models that a coupon list shows: the card reads these fields and picks its
 * layout by view type.
 */
public abstract class BaseCoupon {

    protected BaseCoupon(Object source) {
    }

    public abstract int getViewType();

    public abstract String getCategory();

    public abstract String getCategoryName();

    public abstract String getCity();

    public abstract String getStore();

    public abstract String getStoreId();

    public abstract String getTitle();

    public abstract String getUnit();

    public abstract String getZone();

    public abstract String getCouponImg();

    public abstract String getCouponTitle();

    public abstract String getDateEnd();

    public abstract String getDateStart();

    public abstract String getDiscountState();

    public abstract String getExchange();

    public abstract String getId();

    public abstract String getTotalNumber();
}
