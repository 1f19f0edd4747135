package unnamed;

import java.util.Objects;

/** Maps coupon response models to the app's coupon models. */
public final class ModelMapper {

  /**
   * Shared instance; the mapper has no fields, so one instance can serve every caller.
   */
  public static final ModelMapper INSTANCE = new ModelMapper();

  /**
   * Expects a non-null dto. Each nested part that is null becomes null in the model; otherwise it
   * is copied field by field. The deadline is built from the int-colour part.
   */
  public CouponDetailsUiModel convertDetail(CouponDetailDto dto) {
    return new CouponDetailsUiModel(
        dto.getId(),
        dto.getTitle(),
        dto.getMainTitle(),

        dto.getCouponState(),
        dto.getAvailabilityState(),
        dto.getIsOnlineBooking(),
        dto.getImage(),
        dto.getStartDate(),
        dto.getEndDate(),
        dto.getErrHint(),
        dto.getLocation(),

        dto.getContent() == null ? null : new CouponDetailsUiModel.CouponContent(
            dto.getContent().getTitle(),
            dto.getContent().getText(),
            dto.getContent().getImage()
        ),

        dto.getIntColor() == null ? null : new CouponDetailsUiModel.Deadline(
            dto.getIntColor().getUrl(),
            dto.getIntColor().getWeight()),

        dto.getEventContent() == null ? null : new CouponDetailsUiModel.EventContent(dto.getEventContent().getName()),

        dto.getProductStyle() == null ? null : new CouponDetailsUiModel.Notice(dto.getProductStyle().getNotice()),

        dto.getRelatedArticle() == null ? null : new CouponDetailsUiModel.RelatedArticle(
            dto.getRelatedArticle().getId(),
            dto.getRelatedArticle().getManageImage(),
            dto.getRelatedArticle().getManageHint(),
            dto.getRelatedArticle().getShareDescription(),
            dto.getRelatedArticle().getShareImage()
        ),

        dto.getShareContent() == null ? null : new CouponDetailsUiModel.ShareContent(dto.getShareContent().getShareUrl(), dto.getShareContent().getShareWording()),

        dto.getStore() == null ? null : new CouponDetailsUiModel.Store(
            dto.getStore().getId(),
            dto.getStore().getStorePhone(),
            dto.getStore().getLatitude(),
            dto.getStore().getLongitude(),
            dto.getStore().getName(),
            dto.getStore().getAddressDetail(),
            dto.getStore().getAddress()
        ),
        dto.getStoreCodeHintTitle(),
        dto.getIsExchange(),
        null, null,
        // default-argument mask: the last two properties keep their default values
        3145728, null
    );
  }

  /**
   * Expects a non-null summary. Of the store, only its name and address are carried over.
   */
  public CouponCodeDetailsUiModel convertSummary(CouponSummary summary) {
    return new CouponCodeDetailsUiModel(
        summary.getId(),
        summary.getTitle(),
        summary.getMainTitle(),
        summary.getCouponState(),
        summary.getCode(),
        summary.getCodeType(),
        summary.getStartDate(),
        summary.getEndDate(),
        summary.getNotice(),
        summary.getImage(),
        summary.getStore() == null ? null : new CouponCodeDetailsUiModel.Store(
            summary.getStore().getName(),
            summary.getStore().getAddress()),
        summary.getStoreCodeHintTitle(),
        summary.getErrHint());
  }

  /**
   * A null id becomes "" so the record always has an id. A null exclusive flag counts as "0". An
   * unlimited item gets an empty unit instead of "份". The link fills two positions.
   */
  public CouponData convertItem(CouponItemDto item) {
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
        Boolean.TRUE.equals(item.getIsExclusive()) ? "1" : "0",
        Boolean.TRUE.equals(item.getIsUnlimited()) ? "" : "份",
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

  /**
   * Numeric id, store id and times are turned into strings, and null stays null. Both an unlimited
   * offer and a missing quantity give "0". The offer is exclusive only when its type is exactly
   * "exclusive". The unit is always "份".
   */
  public CouponData convertOffer(CouponOfferDto offer) {
    String startDate = offer.getStartTime() == null ? null : String.valueOf(offer.getStartTime());
    String endDate = offer.getEndTime() == null ? null : String.valueOf(offer.getEndTime());
    String category = mapCategoryId(offer.getCategory());
    String quantity = Boolean.TRUE.equals(offer.getIsUnlimited())
        ? "0"
        : offer.getQuantity() == null ? "0" : String.valueOf(offer.getQuantity());
    String exclusiveFlag = Objects.equals(offer.getType(), "exclusive") ? "1" : "0";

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
    coupon.setUsed(Objects.equals(offer.getUseStatus(), "used") || Objects.equals(offer.getUseStatus(), "unused"));
    return coupon;
  }

  /**
   * A missing detail leaves the detail URL and wording null. The cover image fills both image
   * slots. Such orders are always marked non-exclusive with "0".
   */
  public CouponData convertOrder(NonExclusiveCouponDetailsResponse response) {
    String detailUrl = response.getDetail() == null ? null : response.getDetail().getDetailUrl();
    String wording = response.getDetail() == null ? null : response.getDetail().getWording();

    return new CouponData(
        response.getId() != null ? response.getId() : "",
        response.getTitle(),
        response.getStore() == null ? null : response.getStore().getName(),
        response.getStore() == null ? null : response.getStore().getId(),
        response.getSubtitle(),
        response.getImage(),
        response.getCoverImage(),
        response.getCoverImage(),
        detailUrl,
        wording,
        response.getEndTime(),
        response.getStartTime(),
        response.getCategory(),
        response.getDescription(),
        null,
        null,
        null,
        null,
        null,
        null,
        response.getPrice(),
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
   * Exclusive only when the flag string equals "true" exactly. "TRUE", null or anything else gives
   * "0". A missing store or category leaves its fields null.
   */
  public ExclusiveCouponModel convertTicket(MemberCoupon coupon) {
    return new ExclusiveCouponModel(
        coupon.getCouponId(),
        coupon.getMainTitle(),
        coupon.getTitle(),
        Objects.equals(coupon.getIsExclusive(), "true") ? "1" : "0",
        null,
        coupon.getQuantity(),
        "份",
        coupon.getStore() == null ? null : coupon.getStore().getName(),
        coupon.getStore() == null ? null : coupon.getStore().getId(),
        coupon.getStartTime(),
        coupon.getEndTime(),
        coupon.getCategory() == null ? null : coupon.getCategory().getId(),
        coupon.getCategory() == null ? null : coupon.getCategory().getName(),
        coupon.getStore() == null ? null : coupon.getStore().getAddress(),
        coupon.getArea(),
        null,
        coupon.getImage(),
        null,
        coupon.getHint()
    );
  }

  /**
   * A profile has no id, booking flag, related article or store-code hint, so those stay null. The
   * redemption flag and time are filled instead.
   */
  public CouponDetailsUiModel convertProfile(MemberProfile profile) {
    return new CouponDetailsUiModel(
        null,
        profile.getTitle(),
        profile.getMainTitle(),
        profile.getCouponState(),
        profile.getAvailabilityState(),
        null,
        profile.getImage(),
        profile.getStartDate(),
        profile.getEndDate(),
        profile.getErrHint(),
        profile.getLocation(),
        profile.getContent() == null ? null : new CouponDetailsUiModel.CouponContent(
            profile.getContent().getTitle(),
            profile.getContent().getText(),
            profile.getContent().getImage()),
        profile.getDeadline() == null ? null : new CouponDetailsUiModel.Deadline(
            profile.getDeadline().getUrl(),
            profile.getDeadline().getWeight()),
        profile.getEventContent() == null ? null : new CouponDetailsUiModel.EventContent(profile.getEventContent().getName()),
        profile.getProductStyle() == null ? null : new CouponDetailsUiModel.Notice(profile.getProductStyle().getNotice()),
        null,
        profile.getShareContent() == null ? null : new CouponDetailsUiModel.ShareContent(
            profile.getShareContent().getShareUrl(),
            profile.getShareContent().getShareWording()),
        profile.getStore() == null ? null : new CouponDetailsUiModel.Store(
            profile.getStore().getId(),
            profile.getStore().getStorePhone(),
            profile.getStore().getLatitude(),
            profile.getStore().getLongitude(),
            profile.getStore().getName(),
            profile.getStore().getAddressDetail(),
            profile.getStore().getAddress()),
        null,
        null,
        profile.getIsRedeemed(),
        profile.getRedeemTime(),
        // default-argument mask: the exchange flag keeps its default value
        524288, null
    );
  }

  /**
   * Matching is case-sensitive, and unknown or null input gives null. For example, "food" gives
   * "1", but "Food" gives null.
   */
  public String mapCategoryId(String category) {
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
   * Only the id and the exclusive flag ("1" or "0") are set. Every other field is left null.
   */
  public CouponData newRecord(String couponId, boolean isExclusive) {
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
