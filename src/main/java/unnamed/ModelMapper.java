/*
 * Turns network response objects for coupons into the app's display and storage models through
 * static conversion methods that share no mutable state and can be called in any order. Nested
 * response parts such as store, content or share blocks are null-checked one at a time, so a
 * missing part becomes a null field rather than an exception. The top-level argument itself is
 * dereferenced directly and must be non-null. CouponData results are built by position with many
 * empty slots, using "1"/"0" as the exclusive flag and "份" as the quantity unit, while
 * mapCategoryId turns category keys into numeric id strings for convertOffer.
 */
package unnamed;

import java.util.Objects;

/** Maps coupon response models to the app's coupon models. */
public final class ModelMapper {

  /**
   * Shared instance; every method is static, so it carries no state.
   */
  public static final ModelMapper INSTANCE = new ModelMapper();

  /**
   * Expects a non-null dto. Each nested part that is null becomes null in the model; otherwise it
   * is copied field by field.
   */
  public static CouponDetailsUiModel convertDetail(CouponDetail dto) {
    // The mask 3145728 is 2^20 + 2^21, the bits for zero-based argument positions 20 and 21, which
    // are the two nulls just before it.
    return new CouponDetailsUiModel(
        dto.getCouponType(),
        dto.getId(),
        dto.getMainTitle(),
        dto.getTitle(),
        dto.getImage(),
        dto.isOnline(),
        dto.getCategory(),
        dto.getDateStart(),
        dto.getDateEnd(),
        dto.getAvailability(),
        dto.getLocation(),

        dto.getContent() == null ? null : new CouponDetailsUiModel.CouponContent(
            dto.getContent().getImage(),
            dto.getContent().getTitle(),
            dto.getContent().getDescription()
        ),

        dto.getDeadline() == null ? null : new CouponDetailsUiModel.Deadline(
            dto.getDeadline().getClaimExpiration(),
            dto.getDeadline().getRedeemExpiration()),

        dto.getEventContent() == null ? null : new CouponDetailsUiModel.EventContent(dto.getEventContent().getDescription()),

        dto.getNotice() == null ? null : new CouponDetailsUiModel.Notice(dto.getNotice().getDescription()),

        dto.getRelatedArticle() == null ? null : new CouponDetailsUiModel.RelatedArticle(
            dto.getRelatedArticle().getId(),
            dto.getRelatedArticle().getTitle(),
            dto.getRelatedArticle().getImage(),
            dto.getRelatedArticle().getApiUrl(),
            dto.getRelatedArticle().getCategory()
        ),

        dto.getShareContent() == null ? null : new CouponDetailsUiModel.ShareContent(dto.getShareContent().getUrl(), dto.getShareContent().getWording()),

        toStore(dto.getStore()),
        dto.getCouponState(),
        dto.isRedeemed(),
        null, null,
        // default-argument mask: the last two properties keep their default values
        3145728, null
    );
  }

  /**
   * Shared by convertDetail and convertProfile; a null store gives null, otherwise all seven store
   * fields are copied, including address, phone and business hours.
   */
  private static CouponDetailsUiModel.Store toStore(CouponDetail.Store store) {
    return store == null ? null : new CouponDetailsUiModel.Store(
        store.getId(),
        store.getName(),
        store.isIndependent(),
        store.getRedeemableStore(),
        store.getStoreAddress(),
        store.getStoreTel(),
        store.getBusinessHours()
    );
  }

  /**
   * Expects a non-null summary. Of the store, only its id and name are carried over.
   */
  public static CouponCodeDetailsUiModel convertSummary(MemberCouponCodeDetail summary) {
    // Unlike convertDetail, the coupon content is passed through as is rather than rebuilt into a
    // nested model.
    return new CouponCodeDetailsUiModel(
        summary.getId(),
        summary.getMainTitle(),
        summary.getTitle(),
        summary.getImage(),
        summary.getCouponContent(),
        summary.getCategory(),
        summary.getDateStart(),
        summary.getDateEnd(),
        summary.getLocation(),
        summary.getCity(),
        summary.getStore() == null ? null : new CouponCodeDetailsUiModel.Store(
            summary.getStore().getId(),
            summary.getStore().getName()),
        summary.getSerialId(),
        summary.getLinkUrl());
  }

  /**
   * A null id becomes "" so the first slot is never null. Exclusive and unlimited are read with
   * Boolean.TRUE.equals, so null counts as false: a null exclusive gives "0", a null unlimited
   * gives unit "份", and only a true unlimited gives an empty unit. The link fills two slots, 16
   * and 35.
   */
  public static CouponData convertItem(FavoriteCoupon item) {
    return new CouponData(
        item.getId() != null ? item.getId() : "",
        item.getTitle(),
        item.getStore() == null ? null : item.getStore().getName(),
        item.getStore() == null ? null : item.getStore().getId(),
        item.getSubtitle(),
        item.getImage(),
        item.getCoverImage(),
        null,
        item.getDetailUrl(),
        item.getWording(),
        item.getEndTime(),
        item.getStartTime(),
        item.getCategory(),
        item.getDescription(),
        item.getAddress(),
        item.getNotice(),
        item.getLink(),
        null,
        null,
        null,
        item.getPrice(),
        item.getQuantity(),
        Boolean.TRUE.equals(item.isExclusive()) ? "1" : "0",
        Boolean.TRUE.equals(item.isUnlimited()) ? "" : "份",
        null,
        null,
        null,
        item.getTag(),
        null,
        null,
        null,
        null,
        item.getLimitCount(),
        item.getReceivedCount(),
        null,
        item.getLink()
    );
  }

  public static CouponData convertOffer(CouponListItem offer) {
    // Times of any type become their String.valueOf text; a null time stays null.
    String startDate = offer.getStartTime() == null ? null : String.valueOf(offer.getStartTime());
    String endDate = offer.getEndTime() == null ? null : String.valueOf(offer.getEndTime());
    // Only the four known keys map; for example "food" gives "1", while "travel" or null gives
    // null.
    String category = mapCategoryId(offer.getCategory());
    // Unlimited offers report quantity "0", as do offers with no quantity; quantity 5 with
    // unlimited false or null gives "5".
    String quantity = Boolean.TRUE.equals(offer.isUnlimited())
        ? "0"
        : offer.getQuantity() == null ? "0" : String.valueOf(offer.getQuantity());
    // Only a type of exactly "exclusive" gives "1"; any other value, or null, gives "0".
    String exclusiveFlag = Objects.equals(offer.getType(), "exclusive") ? "1" : "0";

    // The id and store id are turned into text, and a store without an id leaves the store id
    // null. Slot 33, which convertItem fills with the received count, is fixed at "0". The unit is
    // always "份" here, even for unlimited offers.
    CouponData coupon = new CouponData(
        offer.getId() == null ? "" : String.valueOf(offer.getId()),
        offer.getTitle(),
        offer.getStore() == null ? null : offer.getStore().getName(),
        offer.getStore() == null || offer.getStore().getId() == null ? null : String.valueOf(offer.getStore().getId()),
        null,
        offer.getImage(),
        null,
        null,
        null,
        null,
        endDate,
        startDate,
        category,
        offer.getDescription(),
        offer.getAddress(),
        null,
        offer.getLink(),
        null,
        null,
        null,
        offer.getPrice(),
        quantity,
        exclusiveFlag,
        "份",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "0",
        null,
        offer.getLink()
    );
    // Set after construction: only a use status of exactly "used" gives true, while null or any
    // other value gives false.
    coupon.setUsed(Objects.equals(offer.getUseStatus(), "used"));
    return coupon;
  }

  /**
   * A missing share content leaves the share URL and wording null. The response has no images or
   * price, so those slots stay null. Such orders are always marked non-exclusive with "0".
   */
  public static CouponData convertOrder(NonExclusiveCouponDetailsResponse response) {
    String detailUrl = response.getShareContent() == null ? null : response.getShareContent().getUrl();
    String wording = response.getShareContent() == null ? null : response.getShareContent().getWording();

    // mainTitle goes into slot 4, where convertItem puts the subtitle. The category key is passed
    // on without mapCategoryId. A null id becomes "", and slot 22, the exclusive flag, is "0".
    return new CouponData(
        response.getId() != null ? response.getId() : "",
        response.getTitle(),
        response.getStore() == null ? null : response.getStore().getName(),
        response.getStore() == null ? null : response.getStore().getId(),
        response.getMainTitle(),
        null,
        null,
        null,
        detailUrl,
        wording,
        response.getDateEnd(),
        response.getDateStart(),
        response.getCategoryKey(),
        response.getCouponContent(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "0",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    );
  }

  /**
   * Exclusivity arrives as text, and only the exact string "true" gives "1". Store name, id and
   * city all come from the store, so a null store leaves all three null, and a null category
   * leaves both category id and name null. The unit is always "份".
   */
  public static Coupon convertTicket(MemberCoupon coupon) {
    return new Coupon(
        coupon.getId(),
        coupon.getMainTitle(),
        coupon.getTitle(),
        Objects.equals(coupon.getIsExclusive(), "true") ? "1" : "0",
        null,
        coupon.getQuantity(),
        "份",
        coupon.getStore() == null ? null : coupon.getStore().getStoreName(),
        coupon.getStore() == null ? null : coupon.getStore().getStoreId(),
        coupon.getStartTime(),
        coupon.getEndTime(),
        coupon.getCategory() == null ? null : coupon.getCategory().getCategoryId(),
        coupon.getCategory() == null ? null : coupon.getCategory().getCategoryName(),
        coupon.getStore() == null ? null : coupon.getStore().getCity(),
        coupon.getArea(),
        null,
        coupon.getImage(),
        null,
        coupon.getHint()
    );
  }

  /**
   * A member coupon carries no booking flag or related article, so those stay null. The
   * store-code hint is filled instead.
   */
  public static CouponDetailsUiModel convertProfile(MemberCouponDetail profile) {
    // The mask 524288 is 2^19, the bit for zero-based position 19, the null sitting where
    // convertDetail passes isRedeemed.
    return new CouponDetailsUiModel(
        profile.getCouponType(),
        profile.getId(),
        profile.getMainTitle(),
        profile.getTitle(),
        profile.getImage(),
        null,
        profile.getCategory(),
        profile.getDateStart(),
        profile.getDateEnd(),
        profile.getAvailability(),
        profile.getLocation(),
        profile.getContent() == null ? null : new CouponDetailsUiModel.CouponContent(
            profile.getContent().getImage(),
            profile.getContent().getTitle(),
            profile.getContent().getDescription()),
        profile.getDeadline() == null ? null : new CouponDetailsUiModel.Deadline(
            profile.getDeadline().getClaimExpiration(),
            profile.getDeadline().getRedeemExpiration()),
        profile.getEventContent() == null ? null : new CouponDetailsUiModel.EventContent(profile.getEventContent().getDescription()),
        profile.getNotice() == null ? null : new CouponDetailsUiModel.Notice(profile.getNotice().getDescription()),
        null,
        profile.getShareContent() == null ? null : new CouponDetailsUiModel.ShareContent(
            profile.getShareContent().getUrl(),
            profile.getShareContent().getWording()),
        toStore(profile.getStore()),
        profile.getCouponState(),
        null,
        profile.getNeedStoreCodeHint(),
        profile.getStoreCodeHintTitle(),
        // default-argument mask: the exchange (redeemed) flag keeps its default value
        524288, null
    );
  }

  /**
   * The match is exact and case-sensitive, so "Food" returns null just as an unknown key or a null
   * input does.
   */
  public static String mapCategoryId(String category) {
    if (category == null) {
      return null;
    }

    switch (category) {
      case "food":
        return "1";
      case "entertainment":
        return "2";
      case "shopping":
        return "3";
      case "accommodation":
        return "4";
      default:
        return null;
    }
  }

  /**
   * Builds a minimal record holding only the id and, in slot 22, the same "1"/"0" exclusive flag
   * that the other CouponData mappings fill; every other slot is null.
   */
  public static CouponData newRecord(String couponId, boolean isExclusive) {
    return new CouponData(
        couponId,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        isExclusive ? "1" : "0",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    );
  }

}
