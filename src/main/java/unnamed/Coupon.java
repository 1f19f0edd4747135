/*
 * Immutable coupon record that Gson fills from JSON, with each @SerializedName key landing in the
 * matching String field. The BaseCoupon getters return those fields directly. equals and hashCode
 * cover all nineteen fields, including hint, and treat two nulls as equal. toString prints every
 * field under the label ExclusiveCouponModel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Coupon extends BaseCoupon {
    @SerializedName("id")
    private final String id;

    @SerializedName("title")
    private final String title;

    @SerializedName("coupon_title")
    private final String couponTitle;

    @SerializedName("exchange")
    private final String exchange;

    /**
     * Online status, counts and dates are all kept as raw Strings, and nothing in this class
     * parses or checks them.
     */
    @SerializedName("is_on_line")
    private final String isOnLine;

    @SerializedName("total_number")
    private final String totalNumber;

    @SerializedName("unit")
    private final String unit;

    @SerializedName("store")
    private final String store;

    @SerializedName("store_id")
    private final String storeId;

    @SerializedName("date_start")
    private final String dateStart;

    @SerializedName("date_end")
    private final String dateEnd;

    @SerializedName("category")
    private final String category;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("city")
    private final String city;

    @SerializedName("zone")
    private final String zone;

    @SerializedName("last_number")
    private final String lastNumber;

    @SerializedName("coupon_img")
    private final String couponImg;

    @SerializedName("discount_state")
    private final String discountState;

    private final String hint;

    /**
     * Arguments follow field declaration order with no null checks, so any field may be null and
     * every getter may return null.
     */
    public Coupon(String id, String title, String couponTitle, String exchange, String isOnLine, String totalNumber, String unit, String store, String storeId, String dateStart, String dateEnd, String category, String categoryName, String city, String zone, String lastNumber, String couponImg, String discountState, String hint) {
        // Passes null to the BaseCoupon constructor, and the values this class reports come from
        // its own fields through the overrides below.
        super(null);
        this.id = id;
        this.title = title;
        this.couponTitle = couponTitle;
        this.exchange = exchange;
        this.isOnLine = isOnLine;
        this.totalNumber = totalNumber;
        this.unit = unit;
        this.store = store;
        this.storeId = storeId;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.category = category;
        this.categoryName = categoryName;
        this.city = city;
        this.zone = zone;
        this.lastNumber = lastNumber;
        this.couponImg = couponImg;
        this.discountState = discountState;
        this.hint = hint;
    }

    @Override  // BaseCoupon
    public int getViewType() {
        return 8;
    }

    @Override  // BaseCoupon
    public String getCategory() {
        return this.category;
    }

    @Override  // BaseCoupon
    public String getCategoryName() {
        return this.categoryName;
    }

    @Override  // BaseCoupon
    public String getCity() {
        return this.city;
    }

    /**
     * getHint is final and overrides nothing, so hint can only be read through a Coupon reference,
     * not through BaseCoupon.
     */
    public final String getHint() {
        return this.hint;
    }

    @Override  // BaseCoupon
    public String getStore() {
        return this.store;
    }

    @Override  // BaseCoupon
    public String getStoreId() {
        return this.storeId;
    }

    @Override  // BaseCoupon
    public String getTitle() {
        return this.title;
    }

    @Override  // BaseCoupon
    public String getUnit() {
        return this.unit;
    }

    @Override  // BaseCoupon
    public String getZone() {
        return this.zone;
    }

    @Override
    public String toString() {
        // The printed label is ExclusiveCouponModel rather than Coupon, so log output for these
        // objects carries that name.
        return "ExclusiveCouponModel(id=" + this.id + ", title=" + this.title + ", couponTitle=" + this.couponTitle + ", exchange=" + this.exchange + ", isOnLine=" + this.isOnLine + ", totalNumber=" + this.totalNumber + ", unit=" + this.unit + ", store=" + this.store + ", storeId=" + this.storeId + ", dateStart=" + this.dateStart + ", dateEnd=" + this.dateEnd + ", category=" + this.category + ", categoryName=" + this.categoryName + ", city=" + this.city + ", zone=" + this.zone + ", lastNumber=" + this.lastNumber + ", couponImg=" + this.couponImg + ", discountState=" + this.discountState + ", hint=" + this.hint + ')';
    }

    @Override
    public int hashCode() {
        // i0 holds hint's hash, which stays 0 when hint is null.
        int i0 = 0;
        // Folds the first eighteen fields in declaration order, multiplying by 31 (0x1F) after
        // each field and counting null as 0. Overflow wraps silently. For example, with only
        // discountState set to "a" (hash 97), this gives 97 * 31 = 3007.
        int hashCode = ((((((((((((((((((this.id == null ? 0 : this.id.hashCode()) * 0x1F + (this.title == null ? 0 : this.title.hashCode())) * 0x1F + (this.couponTitle == null ? 0 : this.couponTitle.hashCode())) * 0x1F + (this.exchange == null ? 0 : this.exchange.hashCode())) * 0x1F + (this.isOnLine == null ? 0 : this.isOnLine.hashCode())) * 0x1F + (this.totalNumber == null ? 0 : this.totalNumber.hashCode())) * 0x1F + (this.unit == null ? 0 : this.unit.hashCode())) * 0x1F + (this.store == null ? 0 : this.store.hashCode())) * 0x1F + (this.storeId == null ? 0 : this.storeId.hashCode())) * 0x1F + (this.dateStart == null ? 0 : this.dateStart.hashCode())) * 0x1F + (this.dateEnd == null ? 0 : this.dateEnd.hashCode())) * 0x1F + (this.category == null ? 0 : this.category.hashCode())) * 0x1F + (this.categoryName == null ? 0 : this.categoryName.hashCode())) * 0x1F + (this.city == null ? 0 : this.city.hashCode())) * 0x1F + (this.zone == null ? 0 : this.zone.hashCode())) * 0x1F + (this.lastNumber == null ? 0 : this.lastNumber.hashCode())) * 0x1F + (this.couponImg == null ? 0 : this.couponImg.hashCode())) * 0x1F + (this.discountState == null ? 0 : this.discountState.hashCode())) * 0x1F;
        if(this.hint != null) {
            i0 = this.hint.hashCode();
        }
        // hint is added last without another multiply. With every field null the result is 0, and
        // with only hint set to "a" it is 97.
        return hashCode + i0;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once, which skips all nineteen field comparisons.
        if(this == other) {
            return true;
        }
        // The instanceof test rejects null and non-Coupons, and since the class is final no
        // subclass can reach the field checks.
        if(!(other instanceof Coupon)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. Fields are compared
        // in declaration order, and the first mismatch returns false.
        if(!Intrinsics.areEqual(this.id, ((Coupon)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((Coupon)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponTitle, ((Coupon)other).couponTitle)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.exchange, ((Coupon)other).exchange)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.isOnLine, ((Coupon)other).isOnLine)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.totalNumber, ((Coupon)other).totalNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.unit, ((Coupon)other).unit)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.store, ((Coupon)other).store)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.storeId, ((Coupon)other).storeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dateStart, ((Coupon)other).dateStart)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dateEnd, ((Coupon)other).dateEnd)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.category, ((Coupon)other).category)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.categoryName, ((Coupon)other).categoryName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.city, ((Coupon)other).city)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.zone, ((Coupon)other).zone)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lastNumber, ((Coupon)other).lastNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponImg, ((Coupon)other).couponImg)) {
            return false;
        }
        // The last two comparisons are merged, so hint is checked only when discountState matches.
        return Intrinsics.areEqual(this.discountState, ((Coupon)other).discountState) ? Intrinsics.areEqual(this.hint, ((Coupon)other).hint) : false;
    }

    @Override  // BaseCoupon
    public String getCouponImg() {
        return this.couponImg;
    }

    @Override  // BaseCoupon
    public String getCouponTitle() {
        return this.couponTitle;
    }

    @Override  // BaseCoupon
    public String getDateEnd() {
        return this.dateEnd;
    }

    @Override  // BaseCoupon
    public String getDateStart() {
        return this.dateStart;
    }

    @Override  // BaseCoupon
    public String getDiscountState() {
        return this.discountState;
    }

    @Override  // BaseCoupon
    public String getExchange() {
        return this.exchange;
    }

    @Override  // BaseCoupon
    public String getId() {
        return this.id;
    }

    @Override  // BaseCoupon
    public String getTotalNumber() {
        return this.totalNumber;
    }
}
